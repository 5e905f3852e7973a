/*
 * Applies one fixed, straight-line network of XOR, AND, OR and AND-NOT steps to the fields of a
 * shared BitsliceState, changing them in place. Every operator is bitwise, so each bit position of
 * every field is computed independently of the others, and the fields can carry many separate
 * evaluations side by side, one per bit position. Steps run in a strict order: many fields are
 * reused as temporaries once their earlier value has been consumed, while others take the form X =
 * f(...) ^ X and so fold a new value into what they held before. The outcome therefore depends on
 * the state's contents before the call and on every earlier call against the same state. The byte
 * buffers from BlockTransform are ignored, so any data has to reach the transform through the
 * state and be read back from it afterwards.
 */
package unnamed;

/**
 * Keeps only a reference to the state it was built with, so two transforms built on one
 * BitsliceState act on the same fields. The result of each call then depends on every earlier call
 * made through either of them. Calls on one state must not overlap, because each step reads fields
 * written by the steps before it.
 */
final class BitsliceTransform implements BlockTransform {
	/**
	 * The state to transform.
	 */
	private BitsliceState state;

	/**
	 * Constructs a new transform for some state.
	 *
	 * @param state The state to transform.
	 */
	BitsliceTransform(BitsliceState state) {
		// Stores the reference as given, without a copy and without a null check. A null state is
		// accepted here and only fails later, as a NullPointerException on the first field read
		// inside transform.
		this.state = state;
	}

	/**
	 * Updates the bitsliced state in place; the given buffers are neither read nor written.
	 */
	@Override
	public final void transform(byte[] input, byte[] output) {
		// Every statement below overwrites exactly one field, and many read fields written a few
		// steps earlier, so reordering any two of them changes the result. Here vCe becomes vBq ^
		// vCe ^ vZ and is folded into vBS before vBq is reassigned a few steps later.
		this.state.vCe = this.state.vBq ^ this.state.vCe;
		this.state.vCe = this.state.vCe ^ this.state.vZ;
		this.state.vBS = this.state.vCe ^ this.state.vBS;
		// vBr becomes vBU ^ (vZ & vBr). This has to run before the next step, which replaces vBU
		// and drops its incoming value for the rest of the method.
		this.state.vBr = this.state.vZ & this.state.vBr;
		this.state.vBr = this.state.vBU ^ this.state.vBr;
		this.state.vBU = this.state.vB ^ this.state.vAd;
		// vCe is reused now that its earlier value has gone into vBS. Since vBU was just set to vB
		// ^ vAd, the new value is vB ^ vAd ^ wN, which is read again much further down.
		this.state.vCe = this.state.vBU ^ this.state.wN;
		// The two steps give wN & ~vBU, because XOR with the OR cancels vBU. With wN=1 and vBU=0:
		// 1|0 = 1 and 0^1 = 1. With both 1: 1|1 = 1 and 1^1 = 0. vAv then absorbs this value.
		this.state.vBq = this.state.wN | this.state.vBU;
		this.state.vBq = this.state.vBU ^ this.state.vBq;
		this.state.vAv = this.state.vBq ^ this.state.vAv;
		// wN | vBU is computed again because vBq was overwritten just above, and the result
		// becomes vBZ ^ ((wN | vBU) & ~vAl), which vBP absorbs.
		this.state.vBq = this.state.wN | this.state.vBU;
		this.state.vBq = this.state.vBq & ~this.state.vAl;
		this.state.vBq = this.state.vBZ ^ this.state.vBq;
		this.state.vBP = this.state.vBq ^ this.state.vBP;
		// The chain builds vAv ^ (wV | (vBI ^ (vAl | (vAd ^ (vB & ~wN))))). The vAv it reads is
		// the value updated a few steps back, so it has to finish before vAv is rebuilt on the
		// next step. Wherever wV is 1, the inner part is forced to 1, so those bits become the
		// complement of vAv.
		this.state.vBq = this.state.vB & ~this.state.wN;
		this.state.vBq = this.state.vAd ^ this.state.vBq;
		this.state.vBq = this.state.vAl | this.state.vBq;
		this.state.vBq = this.state.vBI ^ this.state.vBq;
		this.state.vBq = this.state.wV | this.state.vBq;
		this.state.vBq = this.state.vAv ^ this.state.vBq;
		// vAv is rebuilt as vBr ^ (vAl & ~(vBR ^ ((vB ^ vR) & vZ))), using the vBr formed near the
		// top. Bits where vAl is 0 simply keep vBr.
		this.state.vAv = this.state.vB ^ this.state.vR;
		this.state.vAv = this.state.vAv & this.state.vZ;
		this.state.vAv = this.state.vBR ^ this.state.vAv;
		this.state.vAv = this.state.vAl & ~this.state.vAv;
		this.state.vAv = this.state.vBr ^ this.state.vAv;
		// vAV absorbs the new vAv, and wA then absorbs the updated vAV, so wA changes by the old
		// vAV XOR the new vAv.
		this.state.vAV = this.state.vAv ^ this.state.vAV;
		this.state.wA = this.state.vAV ^ this.state.wA;
		// Both values come from the updated wA: vAV = wA & ~wQ and vAv = wA | wQ. With wA=1 and
		// wQ=0, both are 1. With wA=0 and wQ=1, only vAv is 1. vAV is therefore never 1 where vAv
		// is 0.
		this.state.vAV = this.state.wA & ~this.state.wQ;
		this.state.vAv = this.state.wQ | this.state.wA;
		// vBR = vAd & vB feeds several later steps. vBI's earlier value was consumed in the vBq
		// chain above, so overwriting it here loses nothing that is still needed.
		this.state.vBR = this.state.vAd & this.state.vB;
		this.state.vBI = this.state.vBR & this.state.vAl;
		this.state.vBI = this.state.vBL ^ this.state.vBI;
		this.state.vBI = this.state.vBI & ~this.state.wV;
		// vBF absorbs vBR, and vAs absorbs that vBF. The OR with wV then forces every bit where wV
		// is 1 to 1, whatever vAs held.
		this.state.vBF = this.state.vBR ^ this.state.vBF;
		this.state.vAs = this.state.vBF ^ this.state.vAs;
		this.state.vAs = this.state.wV | this.state.vAs;
		// vBF is rebuilt after its absorbed value went into vAs. vBR & ~wN equals vAd & vB & ~wN,
		// and that is XORed with vBU, ORed with vAl and XORed with vCe.
		this.state.vBF = this.state.vBR & ~this.state.wN;
		this.state.vBF = this.state.vBU ^ this.state.vBF;
		this.state.vBF = this.state.vAl | this.state.vBF;
		this.state.vBF = this.state.vCe ^ this.state.vBF;
		// vAH takes vBF, is ORed with wF and is then XORed with vAu. Where wF is 1, the OR gives
		// 1, so the result is the complement of vAu at that bit. vAg then absorbs it.
		this.state.vAH = this.state.vBF ^ this.state.vAH;
		this.state.vAH = this.state.vAH | this.state.wF;
		this.state.vAH = this.state.vAu ^ this.state.vAH;
		this.state.vAg = this.state.vAH ^ this.state.vAg;
		// Both lines read the freshly updated vAg: vAH = wQ & ~vAg and vAu = wA & ~vAg. Their
		// earlier values were consumed just above.
		this.state.vAH = this.state.wQ & ~this.state.vAg;
		this.state.vAu = this.state.wA & ~this.state.vAg;
		// vBF = vAN ^ (wN | vBR) reads vAN before the next two steps overwrite it.
		this.state.vBF = this.state.wN | this.state.vBR;
		this.state.vBF = this.state.vAN ^ this.state.vBF;
		// The two steps give vBR & wN. With vBR=1 and wN=1: 1&0 = 0 and 1^0 = 1. With wN=0: 1&1 =
		// 1 and 1^1 = 0.
		this.state.vAN = this.state.vBR & ~this.state.wN;
		this.state.vAN = this.state.vBR ^ this.state.vAN;
		// vBU = vAL ^ (vAN & ~vAl). That is folded into vBI, ORed with wF, XORed with the vBq
		// chain result from above, and finally absorbed into vAi.
		this.state.vBU = this.state.vAN & ~this.state.vAl;
		this.state.vBU = this.state.vAL ^ this.state.vBU;
		this.state.vBI = this.state.vBU ^ this.state.vBI;
		this.state.vBI = this.state.vBI | this.state.wF;
		this.state.vBI = this.state.vBq ^ this.state.vBI;
		this.state.vAi = this.state.vBI ^ this.state.vAi;
		// vAi is assigned nowhere else in this method, so from here on every read sees this
		// updated value. The steps down to the vK update derive terms mainly from vAi, vG, wM and
		// vO. All reads of vG in this part see its incoming value, because vG is only rewritten
		// near the end.
		this.state.vBI = this.state.vG & this.state.vAi;
		// The three steps give vAi | (vG & vO). Where vAi=1, vG & ~vAi is 0, so the XOR leaves 1.
		// Where vAi=0, the result is vG & vO. For example, vAi=0, vG=1 and vO=1 give 1.
		this.state.vBq = this.state.vG & ~this.state.vAi;
		this.state.vBq = this.state.vBq & this.state.vO;
		this.state.vBq = this.state.vAi ^ this.state.vBq;
		this.state.vBh = this.state.vAi ^ this.state.vBh;
		// After the next two steps, vAL and vBU both hold vG & vAi & ~wM. vBU then becomes vAi ^
		// that, which is vAi & ~(vG & ~wM).
		this.state.vBU = this.state.vAi & ~this.state.wM;
		this.state.vAL = this.state.vG & this.state.vBU;
		this.state.vBU = this.state.vG & this.state.vBU;
		this.state.vBU = this.state.vAi ^ this.state.vBU;
		// vCf absorbs that vBU before vBU is refined to vAi ^ (vBU & ~vO), which the wE masking
		// further down reads.
		this.state.vCf = this.state.vBU ^ this.state.vCf;
		this.state.vBU = this.state.vBU & ~this.state.vO;
		this.state.vBU = this.state.vAi ^ this.state.vBU;
		// x ^ (g & x) equals x & ~g: with x=1 and g=1 it is 1^1 = 0, and with g=0 it is 1^0 = 1.
		// vBZ therefore becomes wM & ~vAi & ~vG, and then loses the vO bits.
		this.state.vBL = this.state.wM & ~this.state.vAi;
		this.state.vBZ = this.state.vG & this.state.vBL;
		this.state.vBZ = this.state.vBL ^ this.state.vBZ;
		this.state.vBZ = this.state.vBZ & ~this.state.vO;
		// vBL = vBh ^ (vO & ~(vG & wM & ~vAi)). The vBh read here is the one that just absorbed
		// vAi, before vBh is reused on the next line.
		this.state.vBL = this.state.vG & this.state.vBL;
		this.state.vBL = this.state.vO & ~this.state.vBL;
		this.state.vBL = this.state.vBh ^ this.state.vBL;
		// vBh is reused as wM | vAi. vBc becomes vG & ~(wM | vAi), and vBC starts as (wM | vAi) &
		// ~vAi, which is wM & ~vAi.
		this.state.vBh = this.state.wM | this.state.vAi;
		this.state.vBc = this.state.vG & ~this.state.vBh;
		this.state.vBI = this.state.vBh ^ this.state.vBI;
		this.state.vBI = this.state.vO & ~this.state.vBI;
		this.state.vBC = this.state.vBh & ~this.state.vAi;
		this.state.vBC = this.state.vG & ~this.state.vBC;
		this.state.vBC = this.state.vBh ^ this.state.vBC;
		// vBh now becomes wM & vAi, so vBe = vAi & ~vBh reduces to vAi & ~wM. With vAi=1 and wM=1,
		// vBh=1 and vBe=0.
		this.state.vBh = this.state.wM & this.state.vAi;
		this.state.vAT = this.state.vBh ^ this.state.vG;
		this.state.vAT = this.state.vO | this.state.vAT;
		this.state.vBe = this.state.vAi & ~this.state.vBh;
		// vAo takes vBg & vO before vBg is widened by the OR with vO. Swapping these two lines
		// would make vAo equal vBg itself.
		this.state.vBg = this.state.vG & ~this.state.vBe;
		this.state.vAo = this.state.vBg & this.state.vO;
		this.state.vBg = this.state.vO | this.state.vBg;
		this.state.vBg = this.state.vCd ^ this.state.vBg;
		this.state.vBe = this.state.vG & ~this.state.vBe;
		this.state.vBe = this.state.vBh ^ this.state.vBe;
		this.state.vAT = this.state.vBe ^ this.state.vAT;
		// vAO absorbs wM & vAi, is masked by vO and is XORed with vCd. This line, and the vBg step
		// above, read vCd's incoming value before vCd is replaced a few lines below.
		this.state.vAO = this.state.vBh ^ this.state.vAO;
		this.state.vAO = this.state.vO & this.state.vAO;
		this.state.vAO = this.state.vCd ^ this.state.vAO;
		// vCd = wM ^ vAi is read by vBG before it is extended with vG, so its final value here is
		// wM ^ vAi ^ vG, which vAo then absorbs.
		this.state.vCd = this.state.wM ^ this.state.vAi;
		this.state.vBG = this.state.vG & ~this.state.vCd;
		this.state.vBG = this.state.vBh ^ this.state.vBG;
		this.state.vBI = this.state.vBG ^ this.state.vBI;
		this.state.vCd = this.state.vCd ^ this.state.vG;
		this.state.vAo = this.state.vCd ^ this.state.vAo;
		// vK changes by vBP ^ (~wF & (vBf ^ (wV | (vAN ^ vCb)))), using vAN = vBR & wN from above
		// and vBP from the top section. Bits where wF is 1 contribute only vBP.
		this.state.vCb = this.state.vAN ^ this.state.vCb;
		this.state.vCb = this.state.wV | this.state.vCb;
		this.state.vCb = this.state.vBf ^ this.state.vCb;
		this.state.vCb = this.state.vCb & ~this.state.wF;
		this.state.vCb = this.state.vBP ^ this.state.vCb;
		this.state.vK = this.state.vCb ^ this.state.vK;
		// vBR still holds vAd & vB, so vAd & ~vBR reduces to vAd & ~vB. With vAd=1 and vB=1 it is
		// 0, and with vB=0 it is 1. The result is ORed with wN and XORed with vBY.
		this.state.vBR = this.state.vAd & ~this.state.vBR;
		this.state.vBR = this.state.wN | this.state.vBR;
		this.state.vBR = this.state.vBY ^ this.state.vBR;
		// vBY = vCe ^ (vAl & ~vBR), where vCe is still vB ^ vAd ^ wN from near the top. vAm
		// absorbs it.
		this.state.vBY = this.state.vAl & ~this.state.vBR;
		this.state.vBY = this.state.vCe ^ this.state.vBY;
		this.state.vAm = this.state.vBY ^ this.state.vAm;
		// vI changes by vAm ^ (~wF & (vAs ^ vBF ^ (vBR & ~vAl))), and its new value drives the
		// next group.
		this.state.vBR = this.state.vBR & ~this.state.vAl;
		this.state.vBR = this.state.vBF ^ this.state.vBR;
		this.state.vAs = this.state.vBR ^ this.state.vAs;
		this.state.vAs = this.state.vAs & ~this.state.wF;
		this.state.vAs = this.state.vAm ^ this.state.vAs;
		this.state.vI = this.state.vAs ^ this.state.vI;
		// After the next several steps, vAs and vBP both equal vI & ~wG. vAm, vBY and vCb equal vI
		// & wG. vBR and vBF equal vI & wG & ~vY. vCe equals wG | vI, because XOR of disjoint terms
		// is OR: with vI=1 and wG=0 the result is 1, with both 1 it is 0^1 = 1, and with both 0 it
		// is 0. These copies diverge later as each is updated separately.
		this.state.vAs = this.state.vI & ~this.state.wG;
		this.state.vAm = this.state.vI & this.state.wG;
		this.state.vBR = this.state.vAm & ~this.state.vY;
		this.state.vBF = this.state.vAm & ~this.state.vY;
		this.state.vBY = this.state.vI & this.state.wG;
		this.state.vCe = this.state.vI & ~this.state.wG;
		this.state.vCe = this.state.wG ^ this.state.vCe;
		this.state.vCb = this.state.vI & this.state.wG;
		this.state.vBP = this.state.vI & ~this.state.wG;
		// vBf = vJ & ~vB is used twice: here into vBw, and further down into vAp. The vJ read here
		// is its incoming value, since vJ is only rewritten much later.
		this.state.vBf = this.state.vJ & ~this.state.vB;
		this.state.vBw = this.state.vBf ^ this.state.vBw;
		this.state.vBw = this.state.vBw & ~this.state.vAl;
		this.state.vBw = this.state.vBr ^ this.state.vBw;
		this.state.vBV = this.state.vBw ^ this.state.vBV;
		// wE absorbs vBV and is assigned nowhere else in this method. Much of what follows derives
		// terms from wE, vA and vAc.
		this.state.wE = this.state.vBV ^ this.state.wE;
		// vAL, vBC and vBZ each become Y ^ (wE | X). Where wE is 1, the result is the complement
		// of Y. Where it is 0, the result is Y ^ X.
		this.state.vAL = this.state.wE | this.state.vAL;
		this.state.vAL = this.state.vBq ^ this.state.vAL;
		this.state.vBC = this.state.wE | this.state.vBC;
		this.state.vBC = this.state.vBe ^ this.state.vBC;
		this.state.vBZ = this.state.wE | this.state.vBZ;
		this.state.vBZ = this.state.vAT ^ this.state.vBZ;
		this.state.vBN = this.state.wE ^ this.state.vBN;
		// vAT = vA | wE and vBe = vAT & ~wE, which is vA & ~wE. With vA=1 and wE=1, vAT=1 and
		// vBe=0.
		this.state.vAT = this.state.vA | this.state.wE;
		this.state.vBe = this.state.vAT & ~this.state.wE;
		this.state.vBq = this.state.vAc & ~this.state.vBe;
		this.state.vBq = this.state.vA ^ this.state.vBq;
		// vAT and vAc & ~vAT never share a set bit, so their XOR is vAT | vAc. For example, vAT=0
		// and vAc=1 give 1.
		this.state.vBV = this.state.vAc & ~this.state.vAT;
		this.state.vBV = this.state.vAT ^ this.state.vBV;
		this.state.vBw = this.state.vAc & ~this.state.vAT;
		// vBr = vA & wE. vAN, vCd and vBG all begin as vAc & vA & wE, and only vCd keeps that
		// value.
		this.state.vBr = this.state.vA & this.state.wE;
		this.state.vAN = this.state.vAc & this.state.vBr;
		this.state.vAN = this.state.vA ^ this.state.vAN;
		this.state.vCd = this.state.vAc & this.state.vBr;
		this.state.vBG = this.state.vAc & this.state.vBr;
		this.state.vBG = this.state.wE ^ this.state.vBG;
		// vAD = vA & ~wE, the same value as vBe above. vBp, vAJ, vAS, vCh and finally vAD itself
		// take vAc & vAD. vAD is overwritten last because the four steps before it read its
		// unmasked value.
		this.state.vAD = this.state.vA & ~this.state.wE;
		this.state.vBw = this.state.vAD ^ this.state.vBw;
		this.state.vBp = this.state.vAc & this.state.vAD;
		this.state.vAz = this.state.vAD ^ this.state.vAc;
		this.state.vAJ = this.state.vAc & this.state.vAD;
		this.state.vAJ = this.state.wE ^ this.state.vAJ;
		this.state.vAS = this.state.vAc & this.state.vAD;
		this.state.vCh = this.state.vAc & this.state.vAD;
		this.state.vCh = this.state.vBr ^ this.state.vCh;
		this.state.vAD = this.state.vAc & this.state.vAD;
		// vBh = vBc ^ (vBh & ~wE), where vBh was wM & vAi and vBc was vG & ~(wM | vAi). vBc is
		// reused right after, so this must come first.
		this.state.vBh = this.state.vBh & ~this.state.wE;
		this.state.vBh = this.state.vBc ^ this.state.vBh;
		this.state.vBc = this.state.vAc & this.state.wE;
		this.state.vBc = this.state.vBr ^ this.state.vBc;
		// vCi = wE & ~vA is folded into vBp before it is narrowed by vAc.
		this.state.vCi = this.state.wE & ~this.state.vA;
		this.state.vBp = this.state.vCi ^ this.state.vBp;
		this.state.vCi = this.state.vAc & this.state.vCi;
		// vBI becomes vBL ^ (wE | vBI). Only then is vBL reused as vA ^ (vAc & wE).
		this.state.vBI = this.state.wE | this.state.vBI;
		this.state.vBI = this.state.vBL ^ this.state.vBI;
		this.state.vBL = this.state.vAc & this.state.wE;
		this.state.vBL = this.state.vA ^ this.state.vBL;
		this.state.vCf = this.state.vCf & ~this.state.wE;
		this.state.vCf = this.state.vAO ^ this.state.vCf;
		this.state.vBg = this.state.vBg & ~this.state.wE;
		this.state.vBg = this.state.vAo ^ this.state.vBg;
		// vAo = vA ^ wE is used unmasked by vCi and vAS before the next steps narrow it, giving vA
		// ^ (vAc & ~(vA ^ wE)). With vA=1, wE=1 and vAc=1: vA ^ wE = 0, vAc & ~0 = 1, and 1^1 = 0.
		// vAO's previous value was already read by vCf above.
		this.state.vAo = this.state.vA ^ this.state.wE;
		this.state.vAO = this.state.vAc & ~this.state.vAo;
		this.state.vCi = this.state.vAo ^ this.state.vCi;
		this.state.vAS = this.state.vAo ^ this.state.vAS;
		this.state.vAo = this.state.vAc & ~this.state.vAo;
		this.state.vAo = this.state.vA ^ this.state.vAo;
		// vBU becomes vAF ^ (vBU & ~wE), so bits where wE is 1 take vAF alone.
		this.state.vBU = this.state.vBU & ~this.state.wE;
		this.state.vBU = this.state.vAF ^ this.state.vBU;
		// vAp, vBs and vAR each absorb the one before. The chained value is inverted under wH and
		// XORed with vN, and wO absorbs the result.
		this.state.vAp = this.state.vBf ^ this.state.vAp;
		this.state.vBs = this.state.vAp ^ this.state.vBs;
		this.state.vAR = this.state.vBs ^ this.state.vAR;
		this.state.vAR = this.state.wH & ~this.state.vAR;
		this.state.vAR = this.state.vN ^ this.state.vAR;
		this.state.wO = this.state.vAR ^ this.state.wO;
		// Both vAR and vN become vY & ~wO, and both vBs and vAp become wO | vY, using the wO just
		// updated.
		this.state.vAR = this.state.vY & ~this.state.wO;
		this.state.vN = this.state.vY & ~this.state.wO;
		this.state.vBs = this.state.wO | this.state.vY;
		this.state.vAp = this.state.wO | this.state.vY;
		// The first two steps give vR & ~vB: with vR=1 and vB=0, 1 ^ 0 = 1; with vB=1, 1 ^ 1 = 0.
		// vBf ends as vCa ^ (vR & ~vB & vZ). Its earlier value was already absorbed into vAp
		// above.
		this.state.vBf = this.state.vR | this.state.vB;
		this.state.vBf = this.state.vB ^ this.state.vBf;
		this.state.vBf = this.state.vBf & this.state.vZ;
		this.state.vBf = this.state.vCa ^ this.state.vBf;
		// vM changes by vBS ^ (wH & ~(vBf ^ vAM)), reading the vBS updated at the very start and
		// the incoming wH.
		this.state.vAM = this.state.vBf ^ this.state.vAM;
		this.state.vAM = this.state.wH & ~this.state.vAM;
		this.state.vAM = this.state.vBS ^ this.state.vAM;
		this.state.vM = this.state.vAM ^ this.state.vM;
		// wL changes by vBu ^ (vAe | (vAC ^ vBJ ^ (vBa & ~vC))).
		this.state.vBa = this.state.vBa & ~this.state.vC;
		this.state.vBa = this.state.vBJ ^ this.state.vBa;
		this.state.vAC = this.state.vBa ^ this.state.vAC;
		this.state.vAC = this.state.vAe | this.state.vAC;
		this.state.vAC = this.state.vBu ^ this.state.vAC;
		this.state.wL = this.state.vAC ^ this.state.wL;
		// Each value in this run becomes Y ^ (wL & X) or Y ^ (wL & ~X), so wL picks per bit
		// between Y alone (where wL is 0) and Y combined with X (where wL is 1). For example, Y=1
		// and X=1 give 1 where wL=0 and 0 where wL=1.
		this.state.vAq = this.state.wL & this.state.vAq;
		this.state.vAq = this.state.vS ^ this.state.vAq;
		this.state.vAq = this.state.vAq | this.state.vAj;
		// vS is rebuilt from vAx here, while vAx is only overwritten further down the run, and the
		// vS value set two lines up has already gone into vAq.
		this.state.vS = this.state.wL & this.state.vAx;
		this.state.vS = this.state.vAn ^ this.state.vS;
		this.state.vS = this.state.vBA | this.state.vS;
		this.state.vBK = this.state.wL & this.state.vBK;
		this.state.vBK = this.state.vAQ ^ this.state.vBK;
		this.state.vAA = this.state.wL & ~this.state.vAA;
		this.state.vAA = this.state.vBy ^ this.state.vAA;
		this.state.vAw = this.state.wL & this.state.vAw;
		this.state.vAw = this.state.vAy ^ this.state.vAw;
		this.state.vAw = this.state.vAw | this.state.vAj;
		// vAy reads vBo here, and vBo is read again before it is rebuilt later in the run, so both
		// reads see the same incoming value.
		this.state.vAy = this.state.wL & ~this.state.vBo;
		this.state.vAy = this.state.vAB ^ this.state.vAy;
		this.state.vS = this.state.vAy ^ this.state.vS;
		this.state.vAx = this.state.wL & this.state.vAx;
		this.state.vAx = this.state.vBO ^ this.state.vAx;
		this.state.vAx = this.state.vBA | this.state.vAx;
		this.state.vBv = this.state.wL & this.state.vBv;
		this.state.vBv = this.state.vAt ^ this.state.vBv;
		this.state.vBv = this.state.vBv & ~this.state.vAj;
		// vAG is folded into vAq, and vQ absorbs the result.
		this.state.vAG = this.state.wL & ~this.state.vAG;
		this.state.vAG = this.state.vAr ^ this.state.vAG;
		this.state.vAq = this.state.vAG ^ this.state.vAq;
		this.state.vQ = this.state.vAq ^ this.state.vQ;
		// vQ is assigned nowhere else in this method. vAq holds wG & vQ until it is replaced by vQ
		// | wG further down, and every read of the narrower value comes before that.
		this.state.vAq = this.state.wG & this.state.vQ;
		this.state.vCb = this.state.vAq ^ this.state.vCb;
		this.state.vCb = this.state.vY | this.state.vCb;
		// wG & ~vAq reduces to wG & ~vQ, so vAG becomes vAq ^ (vI & ~(wG & ~vQ)).
		this.state.vAG = this.state.wG & ~this.state.vAq;
		this.state.vAG = this.state.vI & ~this.state.vAG;
		this.state.vAG = this.state.vAq ^ this.state.vAG;
		this.state.vAr = this.state.vI & this.state.vAq;
		this.state.vAt = this.state.vI & this.state.vQ;
		this.state.vBO = this.state.vAt & ~this.state.vY;
		this.state.vBO = this.state.vCe ^ this.state.vBO;
		this.state.vAt = this.state.vY | this.state.vAt;
		// vAy = (wG & ~vQ) ^ vI. The next steps fold it into vBF, which is then masked by ~vA.
		this.state.vAy = this.state.wG & ~this.state.vQ;
		this.state.vAy = this.state.vAy ^ this.state.vI;
		this.state.vBF = this.state.vAy ^ this.state.vBF;
		this.state.vBF = this.state.vBF & ~this.state.vA;
		// vAB = vQ & ~wG. vBY, which held vI & wG, absorbs it.
		this.state.vAB = this.state.vQ & ~this.state.wG;
		this.state.vBy = this.state.vI & this.state.vAB;
		this.state.vBy = this.state.vAq ^ this.state.vBy;
		this.state.vBy = this.state.vY | this.state.vBy;
		this.state.vBy = this.state.vAG ^ this.state.vBy;
		this.state.vBY = this.state.vAB ^ this.state.vBY;
		this.state.vAG = this.state.vBY & ~this.state.vY;
		this.state.vAG = this.state.vAs ^ this.state.vAG;
		this.state.vAG = this.state.vAG & ~this.state.vA;
		this.state.vAG = this.state.vBO ^ this.state.vAG;
		this.state.vBY = this.state.vY & ~this.state.vBY;
		this.state.vBY = this.state.vAs ^ this.state.vBY;
		this.state.vBY = this.state.vA | this.state.vBY;
		this.state.vBO = this.state.vAB & ~this.state.vA;
		this.state.vAB = this.state.vAB | this.state.vY;
		// vAq widens to vQ | wG only after the reads of wG & vQ above. vAQ is first vAq ^ vI, then
		// vAq & ~wG, which is vQ & ~wG.
		this.state.vAq = this.state.vQ | this.state.wG;
		this.state.vAQ = this.state.vAq ^ this.state.vI;
		this.state.vCb = this.state.vAQ ^ this.state.vCb;
		this.state.vAQ = this.state.vAq & ~this.state.wG;
		this.state.vBP = this.state.vAQ ^ this.state.vBP;
		this.state.vAn = this.state.vBP | this.state.vY;
		this.state.vAn = this.state.vAm ^ this.state.vAn;
		this.state.vAn = this.state.vAn & ~this.state.vA;
		this.state.vBP = this.state.vBP | this.state.vY;
		this.state.vBP = this.state.vAy ^ this.state.vBP;
		this.state.vBY = this.state.vBP ^ this.state.vBY;
		// vI & ~vAq and vAq are disjoint, so the two steps give vQ | wG | vI. The result is then
		// inverted under vY and XORed with vCe.
		this.state.vBP = this.state.vI & ~this.state.vAq;
		this.state.vBP = this.state.vAq ^ this.state.vBP;
		this.state.vBP = this.state.vY & ~this.state.vBP;
		this.state.vBP = this.state.vCe ^ this.state.vBP;
		this.state.vBO = this.state.vBP ^ this.state.vBO;
		// vBP is reused as vQ ^ wG and feeds vCe, vAt, vBR and vAr below.
		this.state.vBP = this.state.vQ ^ this.state.wG;
		this.state.vCe = this.state.vI & this.state.vBP;
		this.state.vCe = this.state.vAQ ^ this.state.vCe;
		this.state.vAB = this.state.vCe ^ this.state.vAB;
		this.state.vAB = this.state.vAB & ~this.state.vA;
		this.state.vAB = this.state.vBy ^ this.state.vAB;
		this.state.vAt = this.state.vBP ^ this.state.vAt;
		this.state.vBF = this.state.vAt ^ this.state.vBF;
		this.state.vBR = this.state.vBP ^ this.state.vBR;
		this.state.vBR = this.state.vA | this.state.vBR;
		this.state.vBR = this.state.vCb ^ this.state.vBR;
		this.state.vAr = this.state.vBP ^ this.state.vAr;
		this.state.vAr = this.state.vY & this.state.vAr;
		this.state.vAr = this.state.vAs ^ this.state.vAr;
		this.state.vAn = this.state.vAr ^ this.state.vAn;
		// The same wL selection pattern builds vBl and vBo. vBo is kept until it is folded into
		// the vAk update further down.
		this.state.vBl = this.state.wL & this.state.vBl;
		this.state.vBl = this.state.vBB ^ this.state.vBl;
		this.state.vAx = this.state.vBl ^ this.state.vAx;
		this.state.vBo = this.state.wL & ~this.state.vBo;
		this.state.vBo = this.state.vBD ^ this.state.vBo;
		this.state.vBo = this.state.vBo | this.state.vBA;
		this.state.vBd = this.state.wL & ~this.state.vBd;
		this.state.vBd = this.state.vBk ^ this.state.vBd;
		this.state.vBd = this.state.vBd & ~this.state.vAj;
		this.state.vBd = this.state.vAA ^ this.state.vBd;
		// vW absorbs vBd. wD, wH, wZ and vAd then each change by Y ^ (vW & ~X) or Y ^ (vW & X), so
		// bits where vW is 0 change by Y alone.
		this.state.vW = this.state.vBd ^ this.state.vW;
		this.state.vBh = this.state.vW & ~this.state.vBh;
		this.state.vBh = this.state.vBg ^ this.state.vBh;
		this.state.wD = this.state.vBh ^ this.state.wD;
		this.state.vAL = this.state.vAL & this.state.vW;
		this.state.vAL = this.state.vBU ^ this.state.vAL;
		// Reads of wH above, in the wO and vM updates, saw its incoming value. The reads from here
		// on see this new one.
		this.state.wH = this.state.vAL ^ this.state.wH;
		this.state.vBC = this.state.vW & ~this.state.vBC;
		this.state.vBC = this.state.vBI ^ this.state.vBC;
		this.state.wZ = this.state.vBC ^ this.state.wZ;
		this.state.vCf = this.state.vW & ~this.state.vCf;
		this.state.vCf = this.state.vBZ ^ this.state.vCf;
		// vAd is changed here, so the earlier reads near the top used its incoming value, while
		// the wF and wN steps below see the new one.
		this.state.vAd = this.state.vCf ^ this.state.vAd;
		// vBn = vBM ^ (wL & ~vBn) is folded into vBo, selected by vAh, XORed with vAx and absorbed
		// into vAk.
		this.state.vBn = this.state.wL & ~this.state.vBn;
		this.state.vBn = this.state.vBM ^ this.state.vBn;
		this.state.vBo = this.state.vBn ^ this.state.vBo;
		this.state.vBn = this.state.vAh & this.state.vBo;
		this.state.vBn = this.state.vAx ^ this.state.vBn;
		this.state.vAk = this.state.vBn ^ this.state.vAk;
		// vAk is assigned nowhere else in this method. Most terms from here take X & ~vAk or vAk |
		// X and are then masked by wM or wU.
		this.state.vBn = this.state.vCh & ~this.state.vAk;
		this.state.vBn = this.state.vAo ^ this.state.vBn;
		this.state.vBn = this.state.wM & ~this.state.vBn;
		this.state.vAo = this.state.vBq & ~this.state.vAk;
		this.state.vAo = this.state.vBG ^ this.state.vAo;
		this.state.vAT = this.state.vAT & ~this.state.vAk;
		this.state.vAT = this.state.vAN ^ this.state.vAT;
		this.state.vAT = this.state.wM & ~this.state.vAT;
		this.state.vAJ = this.state.vAJ & ~this.state.vAk;
		this.state.vAJ = this.state.vBq ^ this.state.vAJ;
		this.state.vAN = this.state.vAk & ~this.state.vBp;
		this.state.vAN = this.state.vBr ^ this.state.vAN;
		this.state.vBV = this.state.vBV & ~this.state.vAk;
		this.state.vBV = this.state.wE ^ this.state.vBV;
		this.state.vAT = this.state.vBV ^ this.state.vAT;
		this.state.vAT = this.state.wU | this.state.vAT;
		this.state.vBV = this.state.vBq & ~this.state.vAk;
		this.state.vBV = this.state.vCh ^ this.state.vBV;
		this.state.vBV = this.state.wM & this.state.vBV;
		this.state.vBL = this.state.vAk | this.state.vBL;
		this.state.vBL = this.state.vAz ^ this.state.vBL;
		this.state.vBV = this.state.vBL ^ this.state.vBV;
		this.state.vAT = this.state.vBV ^ this.state.vAT;
		// vL absorbs the combined wU and wM masked terms.
		this.state.vL = this.state.vAT ^ this.state.vL;
		this.state.vAn = this.state.vAn & ~this.state.vAk;
		this.state.vAn = this.state.vBY ^ this.state.vAn;
		// After wF absorbs vAn, the next steps tabulate wF and the new vAd. vAn = wF | vAd, vAT
		// and vAz = wF & ~vAd, vBV = vAd & wF, vBL and vBM = vAd & ~wF, and vBG = wF ^ vAd. With
		// wF=1 and vAd=0: vAn=1, vAT=1, vBV=0, vBL=0 and vBG=1.
		this.state.wF = this.state.vAn ^ this.state.wF;
		this.state.vAn = this.state.wF | this.state.vAd;
		this.state.vAT = this.state.vAn & ~this.state.vAd;
		this.state.vBV = this.state.vAd & this.state.wF;
		this.state.vBL = this.state.vAd & ~this.state.vBV;
		this.state.vAz = this.state.wF & ~this.state.vAd;
		this.state.vBG = this.state.wF ^ this.state.vAd;
		this.state.vBM = this.state.vAd & ~this.state.wF;
		this.state.vAS = this.state.vAS & ~this.state.vAk;
		this.state.vAS = this.state.vBe ^ this.state.vAS;
		this.state.vBe = this.state.vAk | this.state.vCi;
		this.state.vBe = this.state.vBw ^ this.state.vBe;
		this.state.vBe = this.state.wM & ~this.state.vBe;
		this.state.vBe = this.state.vAJ ^ this.state.vBe;
		this.state.vAG = this.state.vAk | this.state.vAG;
		this.state.vAG = this.state.vBF ^ this.state.vAG;
		// This step XORs vBA in without a mask, so every bit of vAG flips where vBA is 1.
		this.state.vAG = this.state.vAG ^ this.state.vBA;
		this.state.vBF = this.state.vAk & ~this.state.vA;
		this.state.vBF = this.state.vCh ^ this.state.vBF;
		this.state.vBF = this.state.wM & this.state.vBF;
		this.state.vBF = this.state.vAN ^ this.state.vBF;
		this.state.vBF = this.state.wU | this.state.vBF;
		this.state.vBF = this.state.vBe ^ this.state.vBF;
		// vJ absorbs the result. Its only earlier read was in forming vBf.
		this.state.vJ = this.state.vBF ^ this.state.vJ;
		this.state.vCd = this.state.vCd & ~this.state.vAk;
		this.state.vCd = this.state.vAD ^ this.state.vCd;
		this.state.vCd = this.state.wM & ~this.state.vCd;
		this.state.vCd = this.state.vAo ^ this.state.vCd;
		this.state.vBc = this.state.vAk | this.state.vBc;
		this.state.vBc = this.state.vBp ^ this.state.vBc;
		this.state.vBn = this.state.vBc ^ this.state.vBn;
		this.state.vAB = this.state.vAk & ~this.state.vAB;
		this.state.vAB = this.state.vBY ^ this.state.vAB;
		// wB absorbs the masked vAB, and is read later as a mask in the wR section.
		this.state.wB = this.state.vAB ^ this.state.wB;
		this.state.vAB = this.state.vA & ~this.state.vAk;
		this.state.vAB = this.state.vBN ^ this.state.vAB;
		this.state.vAB = this.state.wM & ~this.state.vAB;
		this.state.vBO = this.state.vBO & ~this.state.vAk;
		this.state.vBO = this.state.vBR ^ this.state.vBO;
		// After wP absorbs vBO, vBO, vBR, vBY, vBp and vAo all become wH & wP, and vBN becomes wH
		// & ~wP. vBc = wP ^ (wH & ~wP) reduces to wH | wP: with wH=1 and wP=0 it is 0^1 = 1.
		this.state.wP = this.state.vBO ^ this.state.wP;
		this.state.vBO = this.state.wH & this.state.wP;
		this.state.vBR = this.state.wH & this.state.wP;
		this.state.vBN = this.state.wH & ~this.state.wP;
		this.state.vBY = this.state.wH & this.state.wP;
		this.state.vBc = this.state.wH & ~this.state.wP;
		this.state.vBc = this.state.wP ^ this.state.vBc;
		this.state.vBp = this.state.wH & this.state.wP;
		this.state.vAo = this.state.wH & this.state.wP;
		this.state.vBq = this.state.vAk | this.state.vBq;
		this.state.vBq = this.state.vAO ^ this.state.vBq;
		this.state.vAB = this.state.vBq ^ this.state.vAB;
		this.state.vAB = this.state.vAB & ~this.state.wU;
		this.state.vAB = this.state.vCd ^ this.state.vAB;
		// vAj absorbs vAB. Its uses as a mask in the wL run above saw the incoming value. vAB is
		// then reused as vAj ^ wF.
		this.state.vAj = this.state.vAB ^ this.state.vAj;
		this.state.vAB = this.state.vAj ^ this.state.wF;
		// The chain ends with an unmasked XOR of vAh.
		this.state.vBr = this.state.vAk | this.state.vBr;
		this.state.vBr = this.state.vCi ^ this.state.vBr;
		this.state.vBr = this.state.wM & ~this.state.vBr;
		this.state.vBr = this.state.vAS ^ this.state.vBr;
		this.state.vBr = this.state.wU | this.state.vBr;
		this.state.vBr = this.state.vBn ^ this.state.vBr;
		this.state.vBr = this.state.vBr ^ this.state.vAh;
		// vAa absorbs vBo. The following steps build terms from vAa, wC, wK, wS, vG and vAi.
		this.state.vBo = this.state.vBo | this.state.vAh;
		this.state.vBo = this.state.vAx ^ this.state.vBo;
		this.state.vAa = this.state.vBo ^ this.state.vAa;
		// vBo = vAa ^ (wK & ~(wC | vAa)). Where vAa=1 the masked term is 0, so the result is 1.
		// Where vAa=0 the result is wK & ~wC.
		this.state.vBo = this.state.wC | this.state.vAa;
		this.state.vBo = this.state.wK & ~this.state.vBo;
		this.state.vBo = this.state.vAa ^ this.state.vBo;
		// vAx = vAa & ~wC, so vBn = vAa & ~vAx reduces to vAa & wC. vCi = vAx ^ (wK & vAx) then
		// reduces to vAa & ~wC & ~wK.
		this.state.vAx = this.state.vAa & ~this.state.wC;
		this.state.vBn = this.state.vAa & ~this.state.vAx;
		this.state.vAS = this.state.wS | this.state.vBn;
		this.state.vCi = this.state.wK & this.state.vAx;
		this.state.vCi = this.state.vAx ^ this.state.vCi;
		this.state.vBW = this.state.vAx ^ this.state.vBW;
		this.state.vBW = this.state.vBW & ~this.state.wS;
		this.state.vBW = this.state.vBt ^ this.state.vBW;
		this.state.vBW = this.state.vG & this.state.vBW;
		this.state.vCd = this.state.wK & this.state.vAx;
		this.state.vBz = this.state.vAx ^ this.state.vBz;
		this.state.vBW = this.state.vBz ^ this.state.vBW;
		this.state.vBW = this.state.vBW & ~this.state.vAi;
		// vBz = wK & ~vAa is kept until it absorbs vBt further down.
		this.state.vBz = this.state.wK & ~this.state.vAa;
		this.state.vAY = this.state.vAa ^ this.state.vAY;
		this.state.vAY = this.state.vAY & ~this.state.wS;
		this.state.vAY = this.state.vAa ^ this.state.vAY;
		this.state.vAY = this.state.vG & this.state.vAY;
		this.state.vAY = this.state.vBo ^ this.state.vAY;
		this.state.vAY = this.state.vAi | this.state.vAY;
		this.state.vBo = this.state.vAa & ~this.state.wS;
		this.state.vBo = this.state.vCi ^ this.state.vBo;
		this.state.vBo = this.state.vG & this.state.vBo;
		this.state.vBo = this.state.vBi ^ this.state.vBo;
		this.state.vBo = this.state.vAi | this.state.vBo;
		// vBi = wC & ~vAa. vBq becomes vAa ^ (wK & ~vBi), before vBi is reused for the next masks.
		this.state.vBi = this.state.wC & ~this.state.vAa;
		this.state.vBq = this.state.wK & ~this.state.vBi;
		this.state.vBq = this.state.vAa ^ this.state.vBq;
		this.state.vBq = this.state.wS | this.state.vBq;
		this.state.vBq = this.state.vCd ^ this.state.vBq;
		this.state.vBq = this.state.vG & this.state.vBq;
		this.state.vCd = this.state.wK & ~this.state.vBi;
		this.state.vCd = this.state.vCd & ~this.state.wS;
		this.state.vAO = this.state.vBi & ~this.state.wS;
		this.state.vBi = this.state.wK & this.state.vBi;
		this.state.vBi = this.state.wC ^ this.state.vBi;
		this.state.vBi = this.state.vBi & this.state.wS;
		this.state.vBi = this.state.vG & ~this.state.vBi;
		// vAD = wC & vAa. After XOR with wK and masking by wS, it is combined with vBt and vG.
		this.state.vAD = this.state.wC & this.state.vAa;
		this.state.vBF = this.state.wK & this.state.vAD;
		this.state.vBF = this.state.vAa ^ this.state.vBF;
		this.state.vBF = this.state.vBF & ~this.state.wS;
		this.state.vBF = this.state.vCi ^ this.state.vBF;
		this.state.vBF = this.state.vG & ~this.state.vBF;
		this.state.vAD = this.state.vAD ^ this.state.wK;
		this.state.vAD = this.state.vAD & this.state.wS;
		this.state.vAD = this.state.vBt ^ this.state.vAD;
		this.state.vAD = this.state.vG & this.state.vAD;
		// vBt = wC ^ vAa. vAS = vBt ^ wK and vCi = vAS ^ wS follow, and both feed the vD update.
		this.state.vBt = this.state.wC ^ this.state.vAa;
		this.state.vCi = this.state.wK & ~this.state.vBt;
		this.state.vCi = this.state.vBn ^ this.state.vCi;
		this.state.vAS = this.state.vCi ^ this.state.vAS;
		this.state.vAD = this.state.vAS ^ this.state.vAD;
		this.state.vAS = this.state.vBt ^ this.state.wK;
		this.state.vCi = this.state.vAS ^ this.state.wS;
		this.state.vBi = this.state.vCi ^ this.state.vBi;
		this.state.vAY = this.state.vBi ^ this.state.vAY;
		// vD absorbs vAY. vBc loses the bits where vD is 1, and vAY is reused as vD & wH.
		this.state.vD = this.state.vAY ^ this.state.vD;
		this.state.vBc = this.state.vBc & ~this.state.vD;
		this.state.vAY = this.state.vD & this.state.wH;
		this.state.vBz = this.state.vBt ^ this.state.vBz;
		this.state.vCd = this.state.vBz ^ this.state.vCd;
		this.state.vBF = this.state.vCd ^ this.state.vBF;
		this.state.vBo = this.state.vBF ^ this.state.vBo;
		// After vF absorbs vBo, the next steps tabulate vF and wZ. With vF=1 and wZ=0: vBo = vF ^
		// wZ = 1, vBF = vF | wZ = 1, vCd and vBz = vF & ~wZ = 1, vBi = vF & wZ = 0, and vCi = wZ &
		// ~vF = 0. These values are kept until the wR section.
		this.state.vF = this.state.vBo ^ this.state.vF;
		this.state.vBo = this.state.vF ^ this.state.wZ;
		this.state.vBF = this.state.vF | this.state.wZ;
		this.state.vCd = this.state.vBF & ~this.state.wZ;
		this.state.vBz = this.state.vF & ~this.state.wZ;
		this.state.vBi = this.state.wZ & this.state.vF;
		this.state.vCi = this.state.wZ & ~this.state.vBi;
		this.state.vBn = this.state.wK & this.state.vBt;
		this.state.vBn = this.state.vAx ^ this.state.vBn;
		this.state.vAO = this.state.vBn ^ this.state.vAO;
		this.state.vBn = this.state.vG & this.state.vAO;
		this.state.vBn = this.state.vAO ^ this.state.vBn;
		this.state.vBn = this.state.vAi | this.state.vBn;
		this.state.vBn = this.state.vAD ^ this.state.vBn;
		// vX absorbs vBn, and vAB then loses the bits where the new vX is 1.
		this.state.vX = this.state.vBn ^ this.state.vX;
		this.state.vAB = this.state.vAB & ~this.state.vX;
		this.state.vBn = this.state.wK & ~this.state.vBt;
		this.state.vBn = this.state.vBt ^ this.state.vBn;
		this.state.vBn = this.state.wS | this.state.vBn;
		this.state.vBn = this.state.vAS ^ this.state.vBn;
		this.state.vBq = this.state.vBn ^ this.state.vBq;
		this.state.vBW = this.state.vBq ^ this.state.vBW;
		// vR absorbs vBW. Its earlier reads near the top and in the vBf step saw the incoming
		// value.
		this.state.vR = this.state.vBW ^ this.state.vR;
		this.state.vBx = this.state.wL & ~this.state.vBx;
		this.state.vBx = this.state.vAE ^ this.state.vBx;
		this.state.vBv = this.state.vBx ^ this.state.vBv;
		// vE absorbs vBv. The steps that follow build terms from vE, wA, wQ, vAg and vM.
		this.state.vE = this.state.vBv ^ this.state.vE;
		this.state.vBT = this.state.vE | this.state.vBT;
		this.state.vBT = this.state.vBX ^ this.state.vBT;
		this.state.vBT = this.state.vM & ~this.state.vBT;
		// vBX = wA & vE, so vBv = vE & ~vBX reduces to vE & ~wA.
		this.state.vBX = this.state.wA & this.state.vE;
		this.state.vBv = this.state.vE & ~this.state.vBX;
		this.state.vBx = this.state.wQ | this.state.vBv;
		this.state.vBx = this.state.vBX ^ this.state.vBx;
		this.state.vAE = this.state.vAg | this.state.vBx;
		this.state.vBW = this.state.vAg | this.state.vBv;
		this.state.vAv = this.state.vBv ^ this.state.vAv;
		this.state.vBv = this.state.vBv ^ this.state.wQ;
		// vBq = vE ^ (wQ | vBX). Where wQ is 1, this is the complement of vE.
		this.state.vBq = this.state.wQ | this.state.vBX;
		this.state.vBq = this.state.vE ^ this.state.vBq;
		this.state.vAV = this.state.vBX ^ this.state.vAV;
		this.state.vAV = this.state.vAg | this.state.vAV;
		this.state.vAV = this.state.vBq ^ this.state.vAV;
		// wQ | vBX followed by XOR with vBX leaves wQ & ~vBX. With wQ=1 and vBX=1 the result is 0.
		// It is then ORed with vAg.
		this.state.vBq = this.state.wQ | this.state.vBX;
		this.state.vBq = this.state.vBX ^ this.state.vBq;
		this.state.vBq = this.state.vAg | this.state.vBq;
		this.state.vBn = this.state.wQ | this.state.vBX;
		this.state.vAS = this.state.vAX & this.state.vE;
		this.state.vAS = this.state.vCc ^ this.state.vAS;
		this.state.vAS = this.state.vM & ~this.state.vAS;
		this.state.vBt = this.state.vE & ~this.state.wQ;
		this.state.vAD = this.state.vAg | this.state.vBt;
		this.state.vAD = this.state.vBv ^ this.state.vAD;
		this.state.vAX = this.state.vAX & ~this.state.vE;
		this.state.vAX = this.state.vBH ^ this.state.vAX;
		this.state.vBT = this.state.vAX ^ this.state.vBT;
		this.state.vCc = this.state.vE | this.state.vCc;
		this.state.vCc = this.state.vBm ^ this.state.vCc;
		this.state.vBm = this.state.wA & ~this.state.vE;
		this.state.vAZ = this.state.vE | this.state.vAZ;
		this.state.vAZ = this.state.vBQ ^ this.state.vAZ;
		this.state.vAS = this.state.vAZ ^ this.state.vAS;
		this.state.vBE = this.state.vBE & this.state.vE;
		this.state.vBE = this.state.vBH ^ this.state.vBE;
		// vBH = wA ^ vE is reused by vBn, vAZ and vAX before it is rebuilt further down.
		this.state.vBH = this.state.wA ^ this.state.vE;
		this.state.vBn = this.state.vBH ^ this.state.vBn;
		this.state.vBn = this.state.vBn & ~this.state.vAg;
		this.state.vAZ = this.state.vBH & ~this.state.wQ;
		this.state.vAX = this.state.wQ | this.state.vBH;
		this.state.vAX = this.state.vBm ^ this.state.vAX;
		this.state.vAu = this.state.vAX ^ this.state.vAu;
		this.state.vAX = this.state.vBH & ~this.state.wQ;
		this.state.vAX = this.state.wA ^ this.state.vAX;
		this.state.vAU = this.state.vAU & ~this.state.vE;
		this.state.vAU = this.state.vBQ ^ this.state.vAU;
		this.state.vAU = this.state.vM & this.state.vAU;
		this.state.vAU = this.state.vCc ^ this.state.vAU;
		this.state.vCc = this.state.vAg & ~this.state.vAU;
		this.state.vCc = this.state.vBT ^ this.state.vCc;
		// vAl absorbs vCc. Its many uses as a mask above saw the incoming value, and the uses in
		// the wN section below see this one.
		this.state.vAl = this.state.vCc ^ this.state.vAl;
		this.state.vAU = this.state.vAU & ~this.state.vAg;
		this.state.vAU = this.state.vBT ^ this.state.vAU;
		// After vAb absorbs vAU, vAU and vBT both become vAb | wD, and vCc becomes wD ^ (vAb |
		// wD), which is vAb & ~wD. With vAb=1 and wD=1 that is 1 ^ 1 = 0.
		this.state.vAb = this.state.vAU ^ this.state.vAb;
		this.state.vAU = this.state.vAb | this.state.wD;
		this.state.vBT = this.state.vAb | this.state.wD;
		this.state.vCc = this.state.vAb | this.state.wD;
		this.state.vCc = this.state.wD ^ this.state.vCc;
		this.state.vBQ = this.state.wD ^ this.state.vAb;
		this.state.vAW = this.state.vAW & ~this.state.vE;
		this.state.vAW = this.state.vCg ^ this.state.vAW;
		this.state.vAW = this.state.vM & this.state.vAW;
		this.state.vAW = this.state.vBE ^ this.state.vAW;
		this.state.vBE = this.state.vAg | this.state.vAW;
		this.state.vBE = this.state.vAS ^ this.state.vBE;
		// After wJ absorbs vBE, the next steps tabulate vD, wJ and vL. vCg and vBm = vD & wJ, vBv
		// = wJ & ~vD, vAO = vD | wJ, vAN = wJ ^ vD, vCh = wJ | vD, vAJ and vBw = vL & ~vCh, and
		// vCf = vCh & vL.
		this.state.wJ = this.state.vBE ^ this.state.wJ;
		this.state.vBE = this.state.vD & ~this.state.wJ;
		this.state.vCg = this.state.vD & ~this.state.vBE;
		this.state.vBm = this.state.wJ & this.state.vD;
		this.state.vBv = this.state.wJ & ~this.state.vD;
		this.state.vAO = this.state.vD | this.state.vBv;
		this.state.vAx = this.state.vBv & this.state.vL;
		this.state.vBe = this.state.vBv & this.state.vL;
		this.state.vAN = this.state.wJ ^ this.state.vD;
		this.state.vCh = this.state.wJ | this.state.vD;
		this.state.vAJ = this.state.vL & ~this.state.vCh;
		this.state.vBw = this.state.vL & ~this.state.vCh;
		this.state.vCf = this.state.vCh & this.state.vL;
		this.state.vAW = this.state.vAW & this.state.vAg;
		this.state.vAW = this.state.vAS ^ this.state.vAW;
		// wX absorbs vAW after vAW has been combined with vAg.
		this.state.wX = this.state.vAW ^ this.state.wX;
		this.state.vAW = this.state.vE & ~this.state.wQ;
		this.state.vAW = this.state.vBH ^ this.state.vAW;
		this.state.vBq = this.state.vAW ^ this.state.vBq;
		// vAW = vE & ~wA. vAS becomes vBX ^ (vAW & ~wQ), and vBZ = vAW ^ (vAW & ~wQ) reduces to
		// vAW & wQ.
		this.state.vAW = this.state.vE & ~this.state.wA;
		this.state.vAS = this.state.vAW & ~this.state.wQ;
		this.state.vAS = this.state.vBX ^ this.state.vAS;
		this.state.vBZ = this.state.vAW & ~this.state.wQ;
		this.state.vBZ = this.state.vAW ^ this.state.vBZ;
		this.state.vBn = this.state.vBZ ^ this.state.vBn;
		this.state.vAW = this.state.vAW & ~this.state.wQ;
		this.state.vAW = this.state.vBH ^ this.state.vAW;
		this.state.vAE = this.state.vAW ^ this.state.vAE;
		this.state.vAW = this.state.vE & ~this.state.wQ;
		this.state.vAW = this.state.vBX ^ this.state.vAW;
		this.state.vAW = this.state.vAW & ~this.state.vAg;
		// vBX = vE | wA. vBH = vBX ^ (vBX & ~wQ) reduces to vBX & wQ, which is then masked by vAg.
		this.state.vBX = this.state.vE | this.state.wA;
		this.state.vAW = this.state.vBX ^ this.state.vAW;
		this.state.vBH = this.state.vBX & ~this.state.wQ;
		this.state.vBH = this.state.vBX ^ this.state.vBH;
		this.state.vBH = this.state.vAg & this.state.vBH;
		this.state.vBH = this.state.vBt ^ this.state.vBH;
		// wQ | vBX followed by XOR with vBX gives wQ & ~vBX. With wQ=1 and vBX=0 the result is 1.
		this.state.vBt = this.state.wQ | this.state.vBX;
		this.state.vBt = this.state.vBX ^ this.state.vBt;
		this.state.vBZ = this.state.vAg | this.state.vBt;
		this.state.vBZ = this.state.vBx ^ this.state.vBZ;
		this.state.vBW = this.state.vBt ^ this.state.vBW;
		this.state.vBx = this.state.vBt & this.state.vAg;
		// vBC = vBX & ~vE reduces to wA & ~vE.
		this.state.vBC = this.state.vBX & ~this.state.vE;
		this.state.vAH = this.state.vBC ^ this.state.vAH;
		this.state.vBx = this.state.vBC ^ this.state.vBx;
		this.state.vBC = this.state.vAg | this.state.vBC;
		this.state.vBC = this.state.vBt ^ this.state.vBC;
		this.state.vAZ = this.state.vBX ^ this.state.vAZ;
		this.state.vAZ = this.state.vAg | this.state.vAZ;
		this.state.vAZ = this.state.vAv ^ this.state.vAZ;
		this.state.vAP = this.state.wL & ~this.state.vAP;
		this.state.vAP = this.state.vAK ^ this.state.vAP;
		this.state.vAw = this.state.vAP ^ this.state.vAw;
		// vC absorbs vAw. vAw is then rebuilt as vC ^ (wA & ~vC), which is vC | wA: with vC=0 and
		// wA=1 it is 0 ^ 1 = 1.
		this.state.vC = this.state.vAw ^ this.state.vC;
		this.state.vAw = this.state.wA & ~this.state.vC;
		this.state.vAw = this.state.vC ^ this.state.vAw;
		this.state.vAP = this.state.vC & ~this.state.wO;
		this.state.vAK = this.state.vC ^ this.state.wO;
		// vAv = vC & ~vY, and vBX = vAv & ~wO, which is vC & ~vY & ~wO.
		this.state.vAv = this.state.vC & ~this.state.vY;
		this.state.vBX = this.state.vAv & ~this.state.wO;
		this.state.vBs = this.state.vAv ^ this.state.vBs;
		this.state.vBs = this.state.wG & ~this.state.vBs;
		this.state.vAv = this.state.vC & ~this.state.vK;
		this.state.vBt = this.state.wO | this.state.vC;
		// vBI = vY & vC, so vBU = vC & ~vBI reduces to vC & ~vY.
		this.state.vBI = this.state.vY & this.state.vC;
		this.state.vAL = this.state.vBI & ~this.state.wO;
		this.state.vBX = this.state.vBI ^ this.state.vBX;
		this.state.vBX = this.state.wG | this.state.vBX;
		this.state.vBt = this.state.vBI ^ this.state.vBt;
		this.state.vBt = this.state.vBt ^ this.state.wG;
		this.state.vBU = this.state.vC & ~this.state.vBI;
		this.state.vBh = this.state.wO | this.state.vBU;
		this.state.vBg = this.state.vBh & ~this.state.wG;
		this.state.vBh = this.state.vBh | this.state.wG;
		this.state.vAP = this.state.vBU ^ this.state.vAP;
		this.state.vBd = this.state.vBI & ~this.state.wG;
		this.state.vAA = this.state.vC & ~this.state.wG;
		// vBk = vY & ~vC. vBl and vBB both start as vBk & ~wO and diverge on the next steps.
		this.state.vBk = this.state.vY & ~this.state.vC;
		this.state.vBl = this.state.vBk & ~this.state.wO;
		this.state.vBB = this.state.vBk & ~this.state.wO;
		this.state.vBB = this.state.vC ^ this.state.vBB;
		this.state.vBB = this.state.wG & this.state.vBB;
		this.state.vBB = this.state.vBU ^ this.state.vBB;
		this.state.vAR = this.state.vBk ^ this.state.vAR;
		this.state.vAR = this.state.vAR & ~this.state.wG;
		// vBk widens to vY | vC after its narrow value was used, and later to wO | vY | vC.
		this.state.vBk = this.state.vY | this.state.vC;
		this.state.vBl = this.state.vBk ^ this.state.vBl;
		this.state.vAA = this.state.vBl ^ this.state.vAA;
		this.state.vBl = this.state.wO | this.state.vBk;
		this.state.vBl = this.state.vBI ^ this.state.vBl;
		this.state.vBl = this.state.vBl | this.state.wG;
		this.state.vBl = this.state.vBk ^ this.state.vBl;
		this.state.vBk = this.state.wO | this.state.vBk;
		this.state.vBs = this.state.vBk ^ this.state.vBs;
		this.state.vBd = this.state.vBk ^ this.state.vBd;
		this.state.vBk = this.state.vBk | this.state.wG;
		this.state.vBI = this.state.vC & ~this.state.wO;
		this.state.vAr = this.state.vBI & ~this.state.wG;
		this.state.vAr = this.state.vAK ^ this.state.vAr;
		// vAK = vY ^ vC feeds vAs, vBP, vN, vAp and vAL before it becomes vY ^ vC ^ wO.
		this.state.vAK = this.state.vY ^ this.state.vC;
		this.state.vAs = this.state.wO | this.state.vAK;
		this.state.vAs = this.state.vAs | this.state.wG;
		this.state.vBP = this.state.wO | this.state.vAK;
		this.state.vBP = this.state.vC ^ this.state.vBP;
		this.state.vAs = this.state.vBP ^ this.state.vAs;
		this.state.vN = this.state.vAK ^ this.state.vN;
		this.state.vBk = this.state.vN ^ this.state.vBk;
		this.state.vN = this.state.vAK & ~this.state.wO;
		this.state.vN = this.state.wG & this.state.vN;
		this.state.vN = this.state.vBI ^ this.state.vN;
		this.state.vAp = this.state.vAK ^ this.state.vAp;
		this.state.vAR = this.state.vAp ^ this.state.vAR;
		this.state.vAL = this.state.vAK ^ this.state.vAL;
		this.state.vBX = this.state.vAL ^ this.state.vBX;
		this.state.vAK = this.state.vAK ^ this.state.wO;
		this.state.vBg = this.state.vAK ^ this.state.vBg;
		// vBj takes vBj & ~wL, the reverse of the earlier wL masks, and vBA becomes vBK ^ (vBj &
		// ~vBA).
		this.state.vBj = this.state.vBj & ~this.state.wL;
		this.state.vBj = this.state.vBD ^ this.state.vBj;
		this.state.vBA = this.state.vBj & ~this.state.vBA;
		this.state.vBA = this.state.vBK ^ this.state.vBA;
		this.state.vBK = this.state.vAh & this.state.vBA;
		this.state.vBK = this.state.vS ^ this.state.vBK;
		// wI absorbs vBK. The steps that follow build terms from wI, vC, wA and vK, then mask them
		// with vAI, vBb or wY.
		this.state.wI = this.state.vBK ^ this.state.wI;
		this.state.vAZ = this.state.wI | this.state.vAZ;
		this.state.vAZ = this.state.vAH ^ this.state.vAZ;
		this.state.vBC = this.state.vBC & ~this.state.wI;
		this.state.vBC = this.state.vBx ^ this.state.vBC;
		this.state.vBC = this.state.wY & ~this.state.vBC;
		this.state.vBx = this.state.wA & this.state.wI;
		this.state.vAH = this.state.vBx & ~this.state.vK;
		// vBK = wI | vC, so vBD = vBK & ~vC reduces to wI & ~vC. vAK and vAL both become wA & ~(wI
		// & ~vC).
		this.state.vBK = this.state.wI | this.state.vC;
		this.state.vBj = this.state.vBK | this.state.vK;
		this.state.vBD = this.state.vBK & ~this.state.vC;
		this.state.vAK = this.state.wA & ~this.state.vBD;
		this.state.vAL = this.state.wA & ~this.state.vBD;
		this.state.vBD = this.state.wA & ~this.state.vBD;
		this.state.vBD = this.state.vC ^ this.state.vBD;
		this.state.vBD = this.state.vBD & ~this.state.vK;
		this.state.vAp = this.state.wA & ~this.state.vBK;
		this.state.vAp = this.state.vK | this.state.vAp;
		this.state.vBI = this.state.vC & this.state.wI;
		this.state.vAL = this.state.vBI ^ this.state.vAL;
		this.state.vBP = this.state.vAL & ~this.state.vK;
		this.state.vCb = this.state.vC & ~this.state.vBI;
		this.state.vAt = this.state.wA & this.state.vBI;
		this.state.vAt = this.state.vBI ^ this.state.vAt;
		this.state.vBj = this.state.vAt ^ this.state.vBj;
		this.state.vBW = this.state.vBW & ~this.state.wI;
		this.state.vBW = this.state.vAD ^ this.state.vBW;
		this.state.vBW = this.state.wY & ~this.state.vBW;
		this.state.vBW = this.state.vAZ ^ this.state.vBW;
		// wV absorbs vBW. Its earlier uses as a mask saw the incoming value.
		this.state.wV = this.state.vBW ^ this.state.wV;
		this.state.vBW = this.state.wV & this.state.vAn;
		this.state.vAX = this.state.vAX & ~this.state.wI;
		this.state.vAX = this.state.vBH ^ this.state.vAX;
		this.state.vAX = this.state.wY & ~this.state.vAX;
		this.state.vBH = this.state.wI & ~this.state.vC;
		this.state.vAZ = this.state.wA & this.state.vBH;
		this.state.vAZ = this.state.vBI ^ this.state.vAZ;
		this.state.vAH = this.state.vAZ ^ this.state.vAH;
		this.state.vAH = this.state.vAI & this.state.vAH;
		this.state.vAH = this.state.vBj ^ this.state.vAH;
		this.state.vAH = this.state.vAH & ~this.state.vBb;
		this.state.vAZ = this.state.vAI & this.state.vAZ;
		this.state.vBj = this.state.wA & this.state.vBH;
		this.state.vBj = this.state.vBK ^ this.state.vBj;
		this.state.vBj = this.state.vBj | this.state.vK;
		this.state.vBj = this.state.vAw ^ this.state.vBj;
		this.state.vBj = this.state.vAI & ~this.state.vBj;
		this.state.vAS = this.state.wI | this.state.vAS;
		this.state.vAS = this.state.vBq ^ this.state.vAS;
		this.state.vAX = this.state.vAS ^ this.state.vAX;
		// After vV absorbs vAX, vAX and vAS both become wD & ~(vF ^ vV), and vBq = vF ^ (vV & ~vF)
		// reduces to vF | vV.
		this.state.vV = this.state.vAX ^ this.state.vV;
		this.state.vAX = this.state.vF ^ this.state.vV;
		this.state.vAS = this.state.wD & ~this.state.vAX;
		this.state.vAX = this.state.wD & ~this.state.vAX;
		this.state.vBq = this.state.vV & ~this.state.vF;
		this.state.vBq = this.state.vF ^ this.state.vBq;
		this.state.vAw = this.state.wA & ~this.state.wI;
		this.state.vAw = this.state.vBI ^ this.state.vAw;
		this.state.vBP = this.state.vAw ^ this.state.vBP;
		this.state.vBP = this.state.vAI & ~this.state.vBP;
		this.state.vAw = this.state.wA & ~this.state.wI;
		this.state.vAw = this.state.vC ^ this.state.vAw;
		this.state.vAw = this.state.vAw & ~this.state.vK;
		this.state.vAw = this.state.vAL ^ this.state.vAw;
		this.state.vAw = this.state.vAI & this.state.vAw;
		this.state.vAL = this.state.vC & ~this.state.wI;
		this.state.vBI = this.state.wA & this.state.vAL;
		this.state.vBI = this.state.wI ^ this.state.vBI;
		this.state.vBI = this.state.vBI | this.state.vK;
		this.state.vBK = this.state.vAL ^ this.state.wA;
		this.state.vAD = this.state.vK & this.state.vBK;
		this.state.vAD = this.state.vBx ^ this.state.vAD;
		this.state.vAD = this.state.vAI & this.state.vAD;
		this.state.vBx = this.state.vBK & ~this.state.vK;
		this.state.vAv = this.state.vBK ^ this.state.vAv;
		this.state.vAw = this.state.vAv ^ this.state.vAw;
		this.state.vAw = this.state.vAw & ~this.state.vBb;
		this.state.vAL = this.state.wA & this.state.vAL;
		this.state.vBI = this.state.vAL ^ this.state.vBI;
		this.state.vBI = this.state.vAI & this.state.vBI;
		this.state.vAL = this.state.wI ^ this.state.vC;
		this.state.vAv = this.state.wA & ~this.state.vAL;
		this.state.vAv = this.state.vBH ^ this.state.vAv;
		this.state.vAv = this.state.vK & this.state.vAv;
		this.state.vAv = this.state.vAt ^ this.state.vAv;
		this.state.vAv = this.state.vAI & ~this.state.vAv;
		this.state.vBx = this.state.vAL ^ this.state.vBx;
		this.state.vAD = this.state.vBx ^ this.state.vAD;
		this.state.vAD = this.state.vAD | this.state.vBb;
		this.state.vBx = this.state.vAL ^ this.state.vK;
		this.state.vBP = this.state.vBx ^ this.state.vBP;
		this.state.vAw = this.state.vBP ^ this.state.vAw;
		// wN absorbs vAw. From here, terms are built from the new wN together with wF, wV, vAl,
		// vAj, vX and values from the wF table above.
		this.state.wN = this.state.vAw ^ this.state.wN;
		this.state.vAw = this.state.wN | this.state.wF;
		this.state.vAw = this.state.vAw & ~this.state.wV;
		this.state.vBP = this.state.wF & ~this.state.wN;
		this.state.vBW = this.state.vBP ^ this.state.vBW;
		this.state.vBW = this.state.vAl & ~this.state.vBW;
		this.state.vBP = this.state.wN | this.state.wF;
		this.state.vBP = this.state.vAn ^ this.state.vBP;
		this.state.vBx = this.state.vBP & this.state.wV;
		this.state.vBP = this.state.vBP & this.state.wV;
		this.state.vAt = this.state.wN | this.state.wF;
		this.state.vAt = this.state.vBV ^ this.state.vAt;
		this.state.vBH = this.state.wV & ~this.state.vAt;
		this.state.vBG = this.state.wN | this.state.vBG;
		this.state.vBG = this.state.wF ^ this.state.vBG;
		// vAj ^ (vAj & ~wN) reduces to vAj & wN. With vAj=1 and wN=0 it is 1 ^ 1 = 0.
		this.state.vBy = this.state.vAj & ~this.state.wN;
		this.state.vBy = this.state.vAj ^ this.state.vBy;
		this.state.vCe = this.state.vBy & ~this.state.wF;
		this.state.vAQ = this.state.vBy & ~this.state.vX;
		this.state.vAq = this.state.vAn & ~this.state.wN;
		this.state.vAq = this.state.vAT ^ this.state.vAq;
		this.state.vBP = this.state.vAq ^ this.state.vBP;
		this.state.vBP = this.state.vAl & ~this.state.vBP;
		// wN | vAj followed by XOR with vAj leaves wN & ~vAj. vAy and vAq both take that value
		// masked by wF.
		this.state.vAq = this.state.wN | this.state.vAj;
		this.state.vAq = this.state.vAj ^ this.state.vAq;
		this.state.vAy = this.state.vAq & this.state.wF;
		this.state.vAq = this.state.vAq & this.state.wF;
		this.state.vAm = this.state.wN | this.state.vBL;
		this.state.vAC = this.state.wV | this.state.vAm;
		this.state.vAC = this.state.vAt ^ this.state.vAC;
		this.state.vBW = this.state.vAC ^ this.state.vBW;
		this.state.vBx = this.state.vAm ^ this.state.vBx;
		this.state.vBx = this.state.vAl & ~this.state.vBx;
		this.state.vBL = this.state.wN | this.state.vBL;
		this.state.vBL = this.state.vAn ^ this.state.vBL;
		this.state.vBH = this.state.vBL ^ this.state.vBH;
		this.state.vAm = this.state.wF & ~this.state.wN;
		this.state.vAm = this.state.vBM ^ this.state.vAm;
		this.state.vAm = this.state.vAm & ~this.state.wV;
		this.state.vAm = this.state.vBL ^ this.state.vAm;
		this.state.vAm = this.state.vAl & this.state.vAm;
		this.state.vAC = this.state.vAz & ~this.state.wN;
		this.state.vAC = this.state.vAd ^ this.state.vAC;
		this.state.vAw = this.state.vAC ^ this.state.vAw;
		this.state.vBP = this.state.vAw ^ this.state.vBP;
		this.state.vAw = this.state.vAz & ~this.state.wN;
		this.state.vAt = this.state.wN | this.state.vAj;
		this.state.vAt = this.state.wF & ~this.state.vAt;
		this.state.vAt = this.state.vX | this.state.vAt;
		this.state.vBu = this.state.wN | this.state.vAn;
		this.state.vAe = this.state.wN | this.state.vAT;
		this.state.vAe = this.state.vBV ^ this.state.vAe;
		this.state.vAe = this.state.wV & ~this.state.vAe;
		this.state.vAe = this.state.vBu ^ this.state.vAe;
		this.state.vAm = this.state.vAe ^ this.state.vAm;
		// vAn is rebuilt as (vAn ^ wN) & wV after its unmasked value was used by vBu and vBL.
		this.state.vAn = this.state.vAn ^ this.state.wN;
		this.state.vAn = this.state.vAn & this.state.wV;
		// wN | vAT followed by XOR with vAT gives wN & ~vAT. With wN=1 and vAT=1 the result is 0.
		this.state.vAe = this.state.wN | this.state.vAT;
		this.state.vAe = this.state.vAT ^ this.state.vAe;
		this.state.vAn = this.state.vAe ^ this.state.vAn;
		this.state.vAn = this.state.vAl & this.state.vAn;
		this.state.vBu = this.state.vAe & ~this.state.wV;
		this.state.vBu = this.state.vBL ^ this.state.vBu;
		this.state.vBx = this.state.vBu ^ this.state.vBx;
		this.state.vAz = this.state.vAz & ~this.state.wN;
		this.state.vAz = this.state.vBV ^ this.state.vAz;
		this.state.vBV = this.state.wV & ~this.state.vAz;
		this.state.vBV = this.state.vBG ^ this.state.vBV;
		this.state.vBG = this.state.wN | this.state.vAd;
		this.state.vBG = this.state.wV & ~this.state.vBG;
		this.state.vBG = this.state.vAC ^ this.state.vBG;
		this.state.vAn = this.state.vBG ^ this.state.vAn;
		this.state.vBG = this.state.wN | this.state.vAj;
		this.state.vAC = this.state.wV & ~this.state.wN;
		this.state.vAC = this.state.vAw ^ this.state.vAC;
		this.state.vAC = this.state.vAl & ~this.state.vAC;
		this.state.vAC = this.state.vBV ^ this.state.vAC;
		// vBV = vAj ^ wN. It is folded into vCe and vBM before the vX masks.
		this.state.vBV = this.state.vAj ^ this.state.wN;
		this.state.vCe = this.state.vBV ^ this.state.vCe;
		this.state.vCe = this.state.vX | this.state.vCe;
		this.state.vAT = this.state.vAT ^ this.state.wN;
		this.state.vAT = this.state.vAT & this.state.wV;
		this.state.vAT = this.state.vAe ^ this.state.vAT;
		this.state.vAT = this.state.vAl & ~this.state.vAT;
		this.state.vAT = this.state.vBH ^ this.state.vAT;
		this.state.vBH = this.state.vBM ^ this.state.wN;
		this.state.vBH = this.state.wV & ~this.state.vBH;
		this.state.vBH = this.state.vAz ^ this.state.vBH;
		this.state.vBH = this.state.vAl & this.state.vBH;
		this.state.vBM = this.state.vBM & ~this.state.wN;
		this.state.vBM = this.state.wF ^ this.state.vBM;
		this.state.vBM = this.state.wV & ~this.state.vBM;
		this.state.vBH = this.state.vBM ^ this.state.vBH;
		this.state.vBM = this.state.vAj & ~this.state.wN;
		this.state.vBM = this.state.wF | this.state.vBM;
		this.state.vBM = this.state.vBV ^ this.state.vBM;
		this.state.vBM = this.state.vX | this.state.vBM;
		this.state.vAK = this.state.vAL ^ this.state.vAK;
		this.state.vAp = this.state.vAK ^ this.state.vAp;
		this.state.vBj = this.state.vAp ^ this.state.vBj;
		this.state.vAp = this.state.vK & this.state.vAL;
		this.state.vAp = this.state.vBK ^ this.state.vAp;
		this.state.vBI = this.state.vAp ^ this.state.vBI;
		this.state.vAD = this.state.vBI ^ this.state.vAD;
		// wR absorbs vAD. At this point vBF still holds vF | wZ and vCd still holds vF & ~wZ from
		// the vF table, so vAD and vBI both start as (vF | wZ) & ~wR.
		this.state.wR = this.state.vAD ^ this.state.wR;
		this.state.vAD = this.state.vBF & ~this.state.wR;
		this.state.vBI = this.state.vBF & ~this.state.wR;
		this.state.vBI = this.state.vCd ^ this.state.vBI;
		this.state.vAp = this.state.vBr & this.state.vBI;
		this.state.vBK = this.state.vBi & ~this.state.wR;
		this.state.vBK = this.state.vBr & this.state.vBK;
		this.state.vAK = this.state.vBz & ~this.state.wR;
		this.state.vAK = this.state.vCi ^ this.state.vAK;
		this.state.vAK = this.state.wJ & ~this.state.vAK;
		this.state.vAz = this.state.wR | this.state.vF;
		this.state.vAz = this.state.wZ ^ this.state.vAz;
		this.state.vAz = this.state.vBr & this.state.vAz;
		// vAe = wZ ^ (vF & ~wR). Where wR is 1, this is just wZ.
		this.state.vAe = this.state.vF & ~this.state.wR;
		this.state.vAe = this.state.wZ ^ this.state.vAe;
		this.state.vAw = this.state.vF & ~this.state.wR;
		this.state.vAw = this.state.vBF ^ this.state.vAw;
		this.state.vAw = this.state.vBr & this.state.vAw;
		this.state.vBu = this.state.vF & ~this.state.wR;
		this.state.vBu = this.state.vCd ^ this.state.vBu;
		this.state.vAw = this.state.vBu ^ this.state.vAw;
		this.state.vAw = this.state.wJ & ~this.state.vAw;
		this.state.vBu = this.state.wR | this.state.vBi;
		this.state.vBL = this.state.vBr & ~this.state.vBu;
		this.state.vBa = this.state.vBz ^ this.state.wR;
		this.state.vBK = this.state.vBa ^ this.state.vBK;
		this.state.vBa = this.state.vBF & ~this.state.wR;
		this.state.vBa = this.state.vF ^ this.state.vBa;
		this.state.vBa = this.state.vBa | this.state.vBr;
		this.state.vBa = this.state.vAe ^ this.state.vBa;
		// vBJ combines vBo (still vF ^ wZ) with wR, masks it by vBr and wJ, then XORs in vBa.
		this.state.vBJ = this.state.vBo ^ this.state.wR;
		this.state.vBJ = this.state.vBr & this.state.vBJ;
		this.state.vBJ = this.state.vAD ^ this.state.vBJ;
		this.state.vBJ = this.state.wJ & ~this.state.vBJ;
		this.state.vBJ = this.state.vBa ^ this.state.vBJ;
		this.state.vBa = this.state.wR | this.state.vBo;
		this.state.vBa = this.state.vBr & this.state.vBa;
		this.state.vBa = this.state.vBI ^ this.state.vBa;
		this.state.vAK = this.state.vBa ^ this.state.vAK;
		this.state.vBa = this.state.vF & ~this.state.wR;
		this.state.vBa = this.state.vBo ^ this.state.vBa;
		this.state.vBa = this.state.vBr & ~this.state.vBa;
		this.state.vBz = this.state.vBz & ~this.state.wR;
		this.state.vBz = this.state.vBF ^ this.state.vBz;
		this.state.vBF = this.state.wR | this.state.vF;
		this.state.vBF = this.state.vBi ^ this.state.vBF;
		this.state.vBF = this.state.vBF | this.state.vBr;
		this.state.vBF = this.state.vBu ^ this.state.vBF;
		this.state.vBF = this.state.wJ & this.state.vBF;
		this.state.vBF = this.state.vBK ^ this.state.vBF;
		this.state.vBF = this.state.wB & ~this.state.vBF;
		this.state.vCd = this.state.wR | this.state.vCd;
		this.state.vCd = this.state.vBi ^ this.state.vCd;
		this.state.vAp = this.state.vCd ^ this.state.vAp;
		// vCd = vCi ^ wR, where vCi still holds wZ & ~vF from the vF table.
		this.state.vCd = this.state.vCi ^ this.state.wR;
		this.state.vBK = this.state.vBr & this.state.vCd;
		this.state.vBK = this.state.vAe ^ this.state.vBK;
		this.state.vAe = this.state.vCd ^ this.state.vBr;
		this.state.vAw = this.state.vAe ^ this.state.vAw;
		this.state.vBF = this.state.vAw ^ this.state.vBF;
		// This step XORs vAI into vBF without a mask.
		this.state.vBF = this.state.vBF ^ this.state.vAI;
		this.state.vCd = this.state.vBr & ~this.state.vCd;
		this.state.vCd = this.state.vBz ^ this.state.vCd;
		this.state.vCd = this.state.wJ & this.state.vCd;
		this.state.vCd = this.state.vCi ^ this.state.vCd;
		this.state.vCd = this.state.wB & ~this.state.vCd;
		// vF ^ (vF & ~wR) reduces to vF & wR. vCi is overwritten only after all reads of its wZ &
		// ~vF value above.
		this.state.vCi = this.state.vF & ~this.state.wR;
		this.state.vCi = this.state.vF ^ this.state.vCi;
		this.state.vBa = this.state.vCi ^ this.state.vBa;
		this.state.vBa = this.state.wJ & ~this.state.vBa;
		this.state.vBa = this.state.vAp ^ this.state.vBa;
		this.state.vCd = this.state.vBa ^ this.state.vCd;
		// wU absorbs vCd. Its uses as a mask above saw the incoming value.
		this.state.wU = this.state.vCd ^ this.state.wU;
		this.state.vCd = this.state.wR | this.state.wZ;
		this.state.vCd = this.state.vBi ^ this.state.vCd;
		this.state.vAz = this.state.vCd ^ this.state.vAz;
		this.state.vAz = this.state.wJ & ~this.state.vAz;
		this.state.vAz = this.state.vBK ^ this.state.vAz;
		this.state.vAz = this.state.vAz & this.state.wB;
		this.state.vAz = this.state.vBJ ^ this.state.vAz;
		// vG absorbs vAz. All earlier reads of vG saw its incoming value.
		this.state.vG = this.state.vAz ^ this.state.vG;
		this.state.vAz = this.state.wR | this.state.vF;
		this.state.vBL = this.state.vAz ^ this.state.vBL;
		this.state.vBo = this.state.vBo & ~this.state.wR;
		this.state.vBo = this.state.wJ & this.state.vBo;
		this.state.vBo = this.state.vBL ^ this.state.vBo;
		this.state.vBo = this.state.wB & this.state.vBo;
		this.state.vBo = this.state.vAK ^ this.state.vBo;
		// vU absorbs vBo.
		this.state.vU = this.state.vBo ^ this.state.vU;
		this.state.vAL = this.state.wA & this.state.vAL;
		this.state.vAL = this.state.vCb ^ this.state.vAL;
		this.state.vAZ = this.state.vAL ^ this.state.vAZ;
		this.state.vAZ = this.state.vBb | this.state.vAZ;
		this.state.vAZ = this.state.vBj ^ this.state.vAZ;
		// After wT absorbs vAZ, vAZ = wT | wD, and vBj = wD ^ (vAb | wT | wD) reduces to ~wD &
		// (vAb | wT). Where wD is 1 the result is 0. Where wD is 0, vAb=1 or wT=1 gives 1.
		this.state.wT = this.state.vAZ ^ this.state.wT;
		this.state.vAZ = this.state.wT | this.state.wD;
		this.state.vBj = this.state.vAb | this.state.vAZ;
		this.state.vBj = this.state.wD ^ this.state.vBj;
		// These are the last writes of the call: vAL = wT ^ (vAb | wT), which is vAb & ~wT, and
		// vCb = wT & ~vAb. For example, vAb=1 and wT=0 give vAL=1 and vCb=0.
		this.state.vAL = this.state.vAb | this.state.wT;
		this.state.vAL = this.state.wT ^ this.state.vAL;
		this.state.vCb = this.state.wT & ~this.state.vAb;
	}
}
