/*
 * Holds a set of long words that the bitsliced transforms read and write in place, so the state
 * lives here instead of in the input and output arrays. The class is final and has no methods or
 * constructor logic; its fields are package-private, so only code in the same package can reach
 * them, and all start at zero. Because one instance is shared, transforms that use it must run in
 * the order their callers expect, and two runs at once would overwrite each other's words.
 */
package unnamed;

/**
 * The words that the bitsliced transforms share, each a word of parallel bit lanes.
 */
final class BitsliceState {
    /**
     * Every field is a 64-bit long, so each word carries up to 64 lanes side by side.
     */
    long A, a, aA, aa, aB, ab, aC, ac, aD, ad, aE, ae, aF, af, aG, ag, aH, ah, aI, ai, aJ, aj, aK;
    long ak, aL, al, aM, am, aN, an, aO, ao, aP, ap, aQ, aq, aR, ar, aS, as, aT, at, aU, au, aV;
    long av, aW, aw, aX, ax, aY, ay, aZ, az, B, b, bA, ba, bB, bb, bC, bc, bD, bd, bE, be, bF, bf;
    long bG, bg, bH, bh, bI, bi, bJ, bj, bK, bk, bL, bl, bM, bm, bN, bn, bO, bo, bP, bp, bQ, bq;
    long bR, br, bS, bs, bT, bt, bU, bu, bV, bv, bW, bw, bX, bx, bY, by, bZ, bz, C, c, cA, ca, cB;
    long cb, cC, cc, cD, cd, cE, ce, cF, cf, cG, cg, cH, ch, cI, ci, cJ, cj, cK, ck, cL, cl, cM;
    long cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, D, d, E, e, F, G, g, H, h, I, i;
    /**
     * These words are named by a prefix and a number; the numbers are not contiguous, so no code
     * can index them as an array.
     */
    long J, j, K, k, L, l, M, m, N, n, O, o, P, p, Q, q, R, r, S, s, slice0, slice1, slice10;
    long slice100, slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108;
    long slice11, slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117;
    long slice118, slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126;
    long slice127, slice128, slice129, slice13, slice130, slice131, slice132, slice133, slice134;
    long slice135, slice136, slice137, slice138, slice139, slice14, slice140, slice141, slice142;
    long slice143, slice144, slice145, slice146, slice147, slice149, slice15, slice150, slice151;
    long slice152, slice153, slice154, slice155, slice157, slice158, slice159, slice16, slice160;
    long slice161, slice162, slice163, slice164, slice17, slice18, slice19, slice2, slice20;
    long slice21, slice22, slice23, slice24, slice25, slice26, slice27, slice28, slice29, slice3;
    long slice31, slice32, slice33, slice34, slice35, slice36, slice37, slice38, slice39, slice4;
    long slice40, slice41, slice42, slice44, slice45, slice47, slice48, slice49, slice5, slice50;
    long slice52, slice53, slice54, slice56, slice57, slice58, slice59, slice6, slice60, slice61;
    long slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice7, slice70;
    long slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice8;
    long slice80, slice81, slice82, slice84, slice85, slice86, slice87, slice88, slice89, slice9;
    long slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, T, t, U;
    /**
     * Like the rest, these words have no initializers and keep whatever the last transform left in
     * them until written again.
     */
    long u, V, v, vA, vAA, vAa, vAB, vAb, vAC, vAc, vAD, vAd, vAE, vAe, vAF, vAG, vAg, vAH, vAh;
    long vAI, vAi, vAJ, vAj, vAK, vAk, vAL, vAl, vAM, vAm, vAN, vAn, vAO, vAo, vAP, vAp, vAQ, vAq;
    long vAR, vAr, vAS, vAs, vAT, vAt, vAU, vAu, vAV, vAv, vAW, vAw, vAX, vAx, vAY, vAy, vAZ, vAz;
    long vB, vBA, vBa, vBB, vBb, vBC, vBc, vBD, vBd, vBE, vBe, vBF, vBf, vBG, vBg, vBH, vBh, vBI;
    long vBi, vBJ, vBj, vBK, vBk, vBL, vBl, vBM, vBm, vBN, vBn, vBO, vBo, vBP, vBp, vBQ, vBq, vBR;
    long vBr, vBS, vBs, vBT, vBt, vBU, vBu, vBV, vBv, vBW, vBw, vBX, vBx, vBY, vBy, vBZ, vBz, vC;
    long vCa, vCb, vCc, vCd, vCe, vCf, vCg, vCh, vCi, vD, vE, vF, vG, vI, vJ, vK, vL, vM, vN, vO;
    long vQ, vR, vS, vU, vV, vW, vX, vY, vZ, W, w, wA, wB, wC, wD, wE, wF, wG, wH, wI, wJ, wK, wL;
    long wM, wN, wO, wP, wQ, wR, wS, wT, wU, wV, wX, wY, wZ, X, x, Y, y, Z, z;
}
