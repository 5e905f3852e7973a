/*
 * Runs a fixed, branch-free series of AND, OR, XOR and AND-NOT steps over the numbered slice
 * fields of a BitsliceState, one pass per call. Every operator works bit by bit, so each bit
 * position of the slice words is its own lane and the whole network is computed for all lanes at
 * once. Many fields are both inputs and scratch registers that get overwritten partway through, so
 * the order of the statements is part of the result. Several fields, such as slice7, slice2,
 * slice37 and slice0, are XOR-updated in place, and later steps read the updated words. The state
 * passed to the constructor is what gets changed.
 */
package unnamed;

/**
 * Evaluates one stage of a bitsliced boolean circuit on the shared state words.
 * The byte arrays are not read or written; all work happens on the state.
 */
final class BitsliceTransform2 implements BlockTransform {
    /**
     * Set once by the constructor. transform changes this object's fields in place, so any other
     * holder of the same BitsliceState sees the new words after a call.
     */
    private BitsliceState state;

    /**
     * Stores the reference without checking it. A null argument is accepted here and only fails
     * with a NullPointerException at the first field access inside transform.
     */
    BitsliceTransform2(BitsliceState state) {
        this.state = state;
    }

    /**
     * The result depends on everything the state held before the call, because many fields are
     * read with their incoming values before this pass overwrites them, so two calls in a row
     * generally differ from one. No constant appears and every NOT sits inside an AND, so a lane
     * that is 0 in every field stays 0 in every field. There is no branch or loop, so the same
     * statements run whatever the words contain.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // slice118 is only scratch here: slice29 with slice45's bits cleared is XORed into
        // slice149 by the next statement, and slice118 is rebuilt right after. This pair must stay
        // ahead of that rebuild. In a lane with slice29=1 and slice45=0 the slice149 bit flips; in
        // every other lane it is unchanged.
        state.slice118 = state.slice29 & ~state.slice45;
        state.slice149 = state.slice118 ^ state.slice149;

        // This second slice118 value, slice103 XOR (slice53 OR slice45), stays untouched until
        // slice37 has been updated, where it is combined with slice37 and slice146. It reads the
        // incoming slice103, which is only replaced much later in the pass.
        state.slice118 = state.slice53 | state.slice45;
        state.slice118 = state.slice103 ^ state.slice118;

        // slice141 ends as the parity slice45 XOR slice29 XOR slice53. slice77 keeps the lanes
        // where exactly one of slice45 and slice29 is set and slice53 is clear. A lane with 45=1,
        // 29=0, 53=0 gives 88=1, 141=1, 77=1; with 53=1 instead it gives 141=0, 77=0.
        state.slice88 = state.slice45 ^ state.slice29;
        state.slice141 = state.slice88 ^ state.slice53;
        state.slice77 = state.slice88 & ~state.slice53;

        // slice45 AND slice29 is the common base for slice140, slice159, slice112, slice104,
        // slice164 and slice129. It must be in place before all of them and stay unchanged until
        // the slice37-driven steps have read it.
        state.slice139 = state.slice45 & state.slice29;

        // This pair leaves slice140 equal to slice139 AND slice53, because x XOR (x AND NOT y)
        // equals x AND y. A lane with 139=1, 53=0 gives 1 XOR 1 = 0; a lane with 139=1, 53=1 gives
        // 1 XOR 0 = 1.
        state.slice140 = state.slice139 & ~state.slice53;
        state.slice140 = state.slice139 ^ state.slice140;

        // slice159 and slice112 start from the same OR of slice53 and slice139. Only slice159 is
        // then XORed with slice103, and both are changed again once slice37 is known, so they need
        // separate fields.
        state.slice159 = state.slice53 | state.slice139;
        state.slice159 = state.slice103 ^ state.slice159;
        state.slice112 = state.slice53 | state.slice139;

        // slice139 is slice45 AND slice29, so slice29 AND NOT slice139 reduces to slice29 AND NOT
        // slice45. slice67 then becomes slice103 XOR (slice53 OR that value).
        state.slice104 = state.slice29 & ~state.slice139;
        state.slice67 = state.slice53 | state.slice104;
        state.slice67 = state.slice103 ^ state.slice67;

        // slice164 and slice129 both use the masked term slice139 AND NOT slice53, which covers
        // the lanes where slice45 and slice29 are set and slice53 is clear. slice164 flips slice45
        // in those lanes and slice129 flips slice29 in them.
        state.slice164 = state.slice139 & ~state.slice53;
        state.slice164 = state.slice45 ^ state.slice164;

        state.slice129 = state.slice139 & ~state.slice53;
        state.slice129 = state.slice29 ^ state.slice129;

        // slice82 and slice72 are read here with the values they held on entry, before this pass
        // overwrites them. The outcome therefore depends on state left by earlier code, not only
        // on fields computed in this call.
        state.slice82 = state.slice82 & ~state.slice34;
        state.slice82 = state.slice99 ^ state.slice82;

        // slice72 becomes slice82 XOR (slice50 AND NOT (slice100 XOR (slice34 OR incoming
        // slice72))), using the slice82 from the step above. The result is then folded into
        // slice7.
        state.slice72 = state.slice34 | state.slice72;
        state.slice72 = state.slice100 ^ state.slice72;
        state.slice72 = state.slice50 & ~state.slice72;
        state.slice72 = state.slice82 ^ state.slice72;
        // slice7 is updated in place rather than replaced, so its incoming content stays XORed
        // into the new word. Every read of slice7 from here until its second in-place update, much
        // further down, sees this value.
        state.slice7 = state.slice72 ^ state.slice7;

        // After slice72 is refilled with slice2 XOR (slice26 AND slice34), the four XORs form a
        // running chain. slice133, slice73 and slice85 each absorb the previous result, so slice25
        // ends as the XOR of slice72 with the incoming slice133, slice73, slice85 and slice25.
        state.slice72 = state.slice26 & state.slice34;
        state.slice72 = state.slice2 ^ state.slice72;
        state.slice133 = state.slice72 ^ state.slice133;
        state.slice73 = state.slice133 ^ state.slice73;
        state.slice85 = state.slice73 ^ state.slice85;
        state.slice25 = state.slice85 ^ state.slice25;

        // slice85 and slice73 are rebuilt from the updated slice25 right after being used in the
        // chain above. Moving these two statements earlier would change what slice25 receives.
        state.slice85 = state.slice17 & ~state.slice25;
        state.slice73 = state.slice25 | state.slice17;

        // (slice25 OR slice17) XOR slice17 equals slice25 AND NOT slice17, so slice133 ends as
        // slice33 AND NOT (slice25 AND NOT slice17) AND NOT slice9. The lane 25=1, 17=0, 33=1, 9=0
        // gives 0; the lane 25=1, 17=1, 33=1, 9=0 gives 1.
        state.slice133 = state.slice25 | state.slice17;
        state.slice133 = state.slice17 ^ state.slice133;
        state.slice133 = state.slice33 & ~state.slice133;
        state.slice133 = state.slice133 & ~state.slice9;

        // slice106 keeps its incoming bits and gains the lanes where slice25 is set. slice117 is
        // then rebuilt from its own incoming value and slice155 and passed through slice132 into
        // slice57. That in-place update of slice57 is read by most of the following block.
        state.slice106 = state.slice25 | state.slice106;
        state.slice117 = state.slice117 & ~state.slice34;
        state.slice117 = state.slice155 ^ state.slice117;
        state.slice132 = state.slice117 ^ state.slice132;
        state.slice57 = state.slice132 ^ state.slice57;
        // slice132 is reused as slice57 AND slice41 once slice57 holds its new value. slice147
        // becomes slice57 XOR ((slice132 XOR incoming slice147) OR slice3).
        state.slice132 = state.slice57 & state.slice41;
        state.slice147 = state.slice132 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice3;
        state.slice147 = state.slice57 ^ state.slice147;
        // slice132 XOR (slice33 AND slice132) equals slice132 AND NOT slice33. So slice102 absorbs
        // the lanes where slice57 and slice41 are set and slice33 is clear, and is then ORed with
        // slice25.
        state.slice117 = state.slice33 & state.slice132;
        state.slice117 = state.slice132 ^ state.slice117;
        state.slice102 = state.slice117 ^ state.slice102;
        state.slice102 = state.slice25 | state.slice102;
        // Since slice132 is slice57 AND slice41, slice41 AND NOT slice132 reduces to slice41 AND
        // NOT slice57. slice155 and slice72 take the same first value, slice33 AND NOT slice117,
        // and are kept apart because each is combined differently afterwards.
        state.slice117 = state.slice41 & ~state.slice132;
        state.slice155 = state.slice33 & ~state.slice117;
        state.slice72 = state.slice33 & ~state.slice117;
        state.slice72 = state.slice3 & ~state.slice72;
        state.slice82 = state.slice117 ^ state.slice33;
        // slice100 ends as slice33 AND slice41 AND NOT slice57, and slice99 as slice3 AND NOT
        // slice100. slice99 is only finished later, once slice138 exists.
        state.slice100 = state.slice41 & ~state.slice57;
        state.slice100 = state.slice33 & state.slice100;
        state.slice99 = state.slice3 & ~state.slice100;
        // slice119 is updated in place with slice57. Because x XOR (x OR y) equals y AND NOT x,
        // slice74 becomes slice49 OR ((slice25 OR slice3) AND NOT slice119). A lane with 119=0 and
        // 25=1 gives 1 even before the OR with slice49.
        state.slice119 = state.slice57 ^ state.slice119;
        state.slice74 = state.slice119 | state.slice3;
        state.slice74 = state.slice25 | state.slice74;
        state.slice74 = state.slice119 ^ state.slice74;
        state.slice74 = state.slice49 | state.slice74;
        // slice119 is reused as slice33 AND slice57 only after its in-place value has been read
        // into slice74.
        state.slice119 = state.slice33 & state.slice57;
        state.slice56 = state.slice119 & ~state.slice3;
        // slice124 first holds slice57 AND NOT slice41 so that it can be folded into slice154 in
        // place. It is then reused as slice25 OR (slice3 AND slice154) and waits until slice155 is
        // ready.
        state.slice124 = state.slice57 & ~state.slice41;
        state.slice154 = state.slice124 ^ state.slice154;
        state.slice124 = state.slice3 & state.slice154;
        state.slice124 = state.slice25 | state.slice124;
        // slice57 OR slice41 is folded into slice66 in place, and the result flows through slice72
        // into slice102. slice66 is then overwritten with slice57 XOR slice41, so its incoming
        // value reaches the rest of the pass only through the slice72 and slice102 words computed
        // before that overwrite.
        state.slice138 = state.slice57 | state.slice41;
        state.slice66 = state.slice138 ^ state.slice66;
        state.slice72 = state.slice66 ^ state.slice72;
        state.slice102 = state.slice72 ^ state.slice102;
        // slice99 becomes (slice138 XOR (slice3 AND NOT slice100)) AND NOT slice25. A few steps
        // later it is XORed with a slice155 value.
        state.slice99 = state.slice138 ^ state.slice99;
        state.slice99 = state.slice99 & ~state.slice25;
        state.slice72 = state.slice3 & ~state.slice57;
        state.slice66 = state.slice57 ^ state.slice41;
        // slice81 is built by one nested chain, slice102 XOR (slice49 OR (slice56 XOR ((slice119
        // XOR (slice3 AND NOT (slice117 XOR (slice33 AND slice66)))) AND NOT slice25))). The final
        // value is XORed into slice105 in place.
        state.slice81 = state.slice33 & state.slice66;
        state.slice81 = state.slice117 ^ state.slice81;
        state.slice81 = state.slice3 & ~state.slice81;
        state.slice81 = state.slice119 ^ state.slice81;
        state.slice81 = state.slice81 & ~state.slice25;
        state.slice81 = state.slice56 ^ state.slice81;
        state.slice81 = state.slice49 | state.slice81;
        state.slice81 = state.slice102 ^ state.slice81;
        state.slice105 = state.slice81 ^ state.slice105;
        // slice143 collects slice66 and slice3 on top of its incoming value. It is read once more
        // below, as the last term of a slice124 value.
        state.slice143 = state.slice66 ^ state.slice143;
        state.slice143 = state.slice143 ^ state.slice3;
        // slice155 is scratch for three values in a row. The first goes into slice106, the second,
        // slice82 XOR (slice3 AND slice66), goes into slice99, and the third is combined with
        // slice154 for slice124. Each value must be consumed before the next overwrite.
        state.slice155 = state.slice66 ^ state.slice155;
        state.slice155 = state.slice155 & ~state.slice3;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice106 = state.slice155 ^ state.slice106;
        state.slice155 = state.slice3 & state.slice66;
        state.slice155 = state.slice82 ^ state.slice155;
        state.slice99 = state.slice155 ^ state.slice99;
        state.slice155 = state.slice33 & state.slice66;
        state.slice155 = state.slice132 ^ state.slice155;
        state.slice155 = state.slice155 | state.slice3;
        state.slice155 = state.slice154 ^ state.slice155;
        // slice124 combines with its pending slice25 OR (slice3 AND slice154) value, drops the
        // slice49 lanes and takes slice106. The result updates slice0 in place, and later reads of
        // slice0 see it.
        state.slice124 = state.slice155 ^ state.slice124;
        state.slice124 = state.slice124 & ~state.slice49;
        state.slice124 = state.slice106 ^ state.slice124;
        state.slice0 = state.slice124 ^ state.slice0;
        // slice124 is rebuilt as slice143 XOR ((slice100 XOR ((slice138 XOR (slice33 AND NOT
        // slice66)) OR slice3)) AND NOT slice25). It is added into slice74, whose total then
        // updates slice14 in place.
        state.slice124 = state.slice33 & ~state.slice66;
        state.slice124 = state.slice138 ^ state.slice124;
        state.slice124 = state.slice124 | state.slice3;
        state.slice124 = state.slice100 ^ state.slice124;
        state.slice124 = state.slice124 & ~state.slice25;
        state.slice124 = state.slice143 ^ state.slice124;
        state.slice74 = state.slice124 ^ state.slice74;
        state.slice14 = state.slice74 ^ state.slice14;
        // slice144 is updated in place with slice66. slice72, still slice3 AND NOT slice57,
        // becomes slice99 XOR ((slice147 XOR (slice25 OR (slice144 XOR slice72))) OR slice49)
        // before it updates slice36. slice72 is then reused as slice6 OR the new slice36.
        state.slice144 = state.slice66 ^ state.slice144;
        state.slice72 = state.slice144 ^ state.slice72;
        state.slice72 = state.slice25 | state.slice72;
        state.slice72 = state.slice147 ^ state.slice72;
        state.slice72 = state.slice72 | state.slice49;
        state.slice72 = state.slice99 ^ state.slice72;
        state.slice36 = state.slice72 ^ state.slice36;
        state.slice72 = state.slice6 | state.slice36;
        // slice59 and then slice48 are updated from their incoming values with slice130 and
        // slice18. slice70, slice150, slice131 and slice93 each mix the new slice48 with their own
        // incoming value, so each of them depends on state from before the call.
        state.slice59 = state.slice130 | state.slice59;
        state.slice59 = state.slice18 ^ state.slice59;
        state.slice48 = state.slice59 ^ state.slice48;
        state.slice70 = state.slice70 & state.slice48;
        state.slice70 = state.slice123 ^ state.slice70;
        state.slice150 = state.slice48 & ~state.slice150;
        state.slice150 = state.slice122 ^ state.slice150;
        state.slice150 = state.slice150 & ~state.slice86;
        state.slice131 = state.slice48 & ~state.slice131;
        state.slice131 = state.slice153 ^ state.slice131;
        // slice93 chains slice114, slice86 and the fresh slice70 and then updates slice37 in
        // place. The new slice37 drives most of the statements that follow, up to its second
        // in-place update much further down.
        state.slice93 = state.slice48 & ~state.slice93;
        state.slice93 = state.slice114 ^ state.slice93;
        state.slice93 = state.slice86 | state.slice93;
        state.slice93 = state.slice70 ^ state.slice93;
        state.slice37 = state.slice93 ^ state.slice37;
        // slice103 and slice157 are read with their values from before the call. slice103 is only
        // overwritten later in the pass, so this statement has to stay above that overwrite.
        state.slice93 = state.slice37 | state.slice103;
        state.slice93 = state.slice157 ^ state.slice93;
        state.slice93 = state.slice7 & ~state.slice93;
        // slice141 now holds the four-way parity slice45 XOR slice29 XOR slice53 XOR slice37.
        state.slice141 = state.slice141 ^ state.slice37;
        // slice157 XOR (slice157 AND slice7) equals slice157 AND NOT slice7. So slice70 ends as
        // slice61 AND NOT (slice157 AND NOT slice7), where slice157 is slice140 XOR (slice37 AND
        // NOT slice146).
        state.slice157 = state.slice37 & ~state.slice146;
        state.slice157 = state.slice140 ^ state.slice157;
        state.slice70 = state.slice157 & state.slice7;
        state.slice70 = state.slice157 ^ state.slice70;
        state.slice70 = state.slice61 & ~state.slice70;
        // slice112 still holds slice53 OR slice139, and slice118 still holds the value set near
        // the top. Both are combined with the new slice37 here, and slice159 is finished by an XOR
        // with the rebuilt slice118.
        state.slice112 = state.slice37 | state.slice112;
        state.slice112 = state.slice77 ^ state.slice112;
        state.slice112 = state.slice7 & state.slice112;
        state.slice159 = state.slice159 & ~state.slice37;
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice7 & ~state.slice159;
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 = state.slice146 ^ state.slice118;
        state.slice159 = state.slice118 ^ state.slice159;
        // slice158 starts from its own incoming value. The result is XORed into the pending
        // slice93, which is then masked by slice61.
        state.slice158 = state.slice158 & ~state.slice37;
        state.slice158 = state.slice53 ^ state.slice158;
        state.slice93 = state.slice158 ^ state.slice93;
        state.slice93 = state.slice61 & state.slice93;
        // slice140 is slice139 AND slice53 on entry, so slice139 XOR (slice140 AND NOT slice37)
        // equals slice139 AND NOT (slice53 AND NOT slice37). The finished slice140 goes into
        // slice93, which then updates slice2 in place.
        state.slice140 = state.slice140 & ~state.slice37;
        state.slice140 = state.slice139 ^ state.slice140;
        state.slice140 = state.slice7 & ~state.slice140;
        state.slice140 = state.slice141 ^ state.slice140;
        state.slice93 = state.slice140 ^ state.slice93;
        state.slice2 = state.slice93 ^ state.slice2;
        // slice93, slice140 and slice158 all receive slice135 OR slice2 because each is later
        // changed in its own way. (slice2 OR slice135) XOR slice135 reduces slice118 to slice2 AND
        // NOT slice135: the lane 2=1, 135=0 gives 1, and the lane 2=1, 135=1 gives 0.
        state.slice93 = state.slice135 | state.slice2;
        state.slice140 = state.slice135 | state.slice2;
        state.slice141 = state.slice135 & ~state.slice2;
        state.slice158 = state.slice135 | state.slice2;
        state.slice118 = state.slice2 | state.slice135;
        state.slice118 = state.slice135 ^ state.slice118;
        // slice103 is overwritten here for the first time in the pass. It now holds slice149 XOR
        // (slice37 OR incoming slice103), and slice149 at this point carries the update from the
        // top of the method.
        state.slice103 = state.slice37 | state.slice103;
        state.slice103 = state.slice149 ^ state.slice103;
        // slice67 is combined with slice37 and slice146 and folded into slice112, and only then
        // reused as slice21 AND NOT slice37. In the same way, slice146 is updated from slice164
        // before slice164 is reused.
        state.slice67 = state.slice37 | state.slice67;
        state.slice67 = state.slice146 ^ state.slice67;
        state.slice112 = state.slice67 ^ state.slice112;
        state.slice67 = state.slice21 & ~state.slice37;
        state.slice146 = state.slice146 & ~state.slice37;
        state.slice146 = state.slice164 ^ state.slice146;
        // With slice164 reused as slice37 OR slice5, slice149 and slice89 both get slice21 AND
        // (slice37 OR slice5). slice164 is then narrowed to slice37 AND NOT slice5, and slice149
        // becomes slice29 AND NOT (slice164 XOR slice149).
        state.slice164 = state.slice37 | state.slice5;
        state.slice149 = state.slice21 & state.slice164;
        state.slice89 = state.slice21 & state.slice164;
        state.slice164 = state.slice164 & ~state.slice5;
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice29 & ~state.slice149;
        // slice164, slice157 and slice114 take the three split terms slice21 AND NOT slice37,
        // slice21 AND slice37, and slice5 AND NOT slice37. slice89 then becomes (slice5 AND NOT
        // slice37) XOR (slice21 AND (slice37 OR slice5)) and is folded into slice101.
        state.slice164 = state.slice21 & ~state.slice37;
        state.slice157 = state.slice21 & state.slice37;
        state.slice114 = state.slice5 & ~state.slice37;
        state.slice89 = state.slice114 ^ state.slice89;
        state.slice101 = state.slice89 ^ state.slice101;
        state.slice101 = state.slice84 & state.slice101;
        // slice114 becomes slice5 XOR (slice21 AND slice5 AND NOT slice37), which is slice5 minus
        // the lanes where slice21 is set and slice37 is clear.
        state.slice114 = state.slice21 & state.slice114;
        state.slice114 = state.slice5 ^ state.slice114;
        // slice89 is narrowed to slice37 AND slice5, so slice89 XOR slice157 is slice37 AND
        // (slice5 XOR slice21). slice157 ends as slice114 XOR (slice29 AND NOT that).
        state.slice89 = state.slice37 & state.slice5;
        state.slice157 = state.slice89 ^ state.slice157;
        state.slice157 = state.slice29 & ~state.slice157;
        state.slice157 = state.slice114 ^ state.slice157;
        state.slice153 = state.slice21 & state.slice89;
        state.slice153 = state.slice29 & ~state.slice153;
        state.slice153 = state.slice120 ^ state.slice153;
        state.slice101 = state.slice153 ^ state.slice101;
        // slice153 reads slice101 before the next statement narrows slice101 with slice121.
        // Swapping the two would give slice153 the masked value instead.
        state.slice153 = state.slice101 | state.slice121;
        state.slice101 = state.slice121 & state.slice101;
        // slice120 and slice122 share the term slice21 AND NOT slice89, which is slice21 AND NOT
        // (slice37 AND slice5). slice122 then feeds slice96 under a slice84 mask.
        state.slice120 = state.slice21 & ~state.slice89;
        state.slice120 = state.slice29 & ~state.slice120;
        state.slice122 = state.slice21 & ~state.slice89;
        state.slice122 = state.slice37 ^ state.slice122;
        state.slice96 = state.slice122 ^ state.slice96;
        state.slice96 = state.slice84 & ~state.slice96;
        // slice122 is refilled from slice29 AND the updated slice164, and only afterwards is
        // slice164 itself replaced by that AND, so these steps must keep this order.
        state.slice164 = state.slice89 ^ state.slice164;
        state.slice122 = state.slice29 & state.slice164;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice122 = state.slice84 & ~state.slice122;
        state.slice164 = state.slice29 & state.slice164;
        // slice89 reduces to slice5 AND NOT slice37. slice67 held slice21 AND NOT slice37, so
        // after the XOR it is (slice5 XOR slice21) AND NOT slice37.
        state.slice89 = state.slice5 & ~state.slice89;
        state.slice67 = state.slice89 ^ state.slice67;
        state.slice164 = state.slice67 ^ state.slice164;
        state.slice164 = state.slice84 & ~state.slice164;
        state.slice164 = state.slice157 ^ state.slice164;
        // slice89 becomes slice37 XOR (slice21 AND NOT (slice5 AND NOT slice37)) and is folded
        // into slice149 and slice96. slice149 then absorbs slice164 and the updated slice48 and
        // masks slice158, which still holds slice135 OR slice2.
        state.slice89 = state.slice21 & ~state.slice89;
        state.slice89 = state.slice37 ^ state.slice89;
        state.slice149 = state.slice89 ^ state.slice149;
        state.slice96 = state.slice149 ^ state.slice96;
        state.slice149 = state.slice96 | state.slice121;
        state.slice149 = state.slice164 ^ state.slice149;
        state.slice149 = state.slice149 ^ state.slice48;
        state.slice158 = state.slice149 & ~state.slice158;
        // slice96 is read for slice149 above before it is narrowed to slice121 AND slice96 here.
        // Its final value updates slice34 in place, and slice96 is then reused as slice118 AND NOT
        // that new slice34.
        state.slice96 = state.slice121 & state.slice96;
        state.slice96 = state.slice164 ^ state.slice96;
        state.slice34 = state.slice96 ^ state.slice34;
        state.slice96 = state.slice118 & ~state.slice34;
        // slice120, slice122, slice101 and slice153 are folded into one another in this order,
        // updating slice52 and slice62 in place. Reordering these XORs would change which partial
        // sums reach each of those two words.
        state.slice120 = state.slice89 ^ state.slice120;
        state.slice122 = state.slice120 ^ state.slice122;
        state.slice101 = state.slice122 ^ state.slice101;
        state.slice52 = state.slice101 ^ state.slice52;
        state.slice153 = state.slice122 ^ state.slice153;
        state.slice62 = state.slice153 ^ state.slice62;
        // slice0 XOR (slice62 AND NOT slice0) equals slice62 OR slice0, so slice153 becomes the OR
        // of the two updated words and slice122 becomes their AND. A lane with 62=1, 0=0 gives
        // 153=1, 122=0.
        state.slice153 = state.slice62 & ~state.slice0;
        state.slice153 = state.slice0 ^ state.slice153;
        state.slice122 = state.slice62 & state.slice0;
        // slice88 still holds slice45 XOR slice29 from the top, and slice129 still holds its early
        // value. With slice37 and slice7 they give a new slice88, which goes into slice70 and then
        // into slice22 in place.
        state.slice88 = state.slice37 | state.slice88;
        state.slice88 = state.slice129 ^ state.slice88;
        state.slice88 = state.slice7 & ~state.slice88;
        state.slice88 = state.slice146 ^ state.slice88;
        state.slice70 = state.slice88 ^ state.slice70;
        state.slice22 = state.slice70 ^ state.slice22;
        // slice98 reads its own incoming value and the slice77, slice104 and slice112 words set
        // earlier. The result updates slice4 in place, before the next group derives its masks
        // from slice4 and slice20.
        state.slice98 = state.slice37 | state.slice98;
        state.slice98 = state.slice77 ^ state.slice98;
        state.slice98 = state.slice7 & ~state.slice98;
        state.slice98 = state.slice104 ^ state.slice98;
        state.slice98 = state.slice61 & ~state.slice98;
        state.slice98 = state.slice112 ^ state.slice98;
        state.slice4 = state.slice98 ^ state.slice4;
        // Each of these is a two-input split of slice4 and slice20. slice112 and slice70 both
        // reduce to slice20 AND NOT slice4, slice104 and slice101 both reduce to slice4 AND NOT
        // slice20, and slice146 is their XOR. A lane with 4=1, 20=0 gives 104=1, 101=1, 146=1,
        // 129=1 and 112=0.
        state.slice98 = state.slice4 & state.slice20;
        state.slice112 = state.slice20 & ~state.slice98;
        state.slice104 = state.slice4 & ~state.slice20;
        state.slice77 = state.slice104 & ~state.slice36;
        state.slice70 = state.slice20 & ~state.slice4;
        state.slice88 = state.slice36 & state.slice70;
        state.slice146 = state.slice4 ^ state.slice20;
        state.slice129 = state.slice20 | state.slice4;
        state.slice101 = state.slice129 & ~state.slice20;
        // slice139, still slice45 AND slice29, is widened with slice37 and then combined with
        // slice113, slice7, the overwritten slice103 and slice61. The result updates slice16 in
        // place.
        state.slice139 = state.slice37 | state.slice139;
        state.slice139 = state.slice113 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice7;
        state.slice139 = state.slice103 ^ state.slice139;
        state.slice139 = state.slice139 & state.slice61;
        state.slice139 = state.slice159 ^ state.slice139;
        state.slice16 = state.slice139 ^ state.slice16;
        // slice107, slice111 and, further down, slice115 follow the earlier pattern: each mixes
        // the updated slice48 with its own incoming value. slice150 absorbs slice111 and is then
        // folded into slice15 in place.
        state.slice107 = state.slice48 & ~state.slice107;
        state.slice107 = state.slice13 ^ state.slice107;
        state.slice107 = state.slice86 | state.slice107;
        state.slice111 = state.slice48 & state.slice111;
        state.slice111 = state.slice110 ^ state.slice111;
        state.slice150 = state.slice111 ^ state.slice150;
        state.slice15 = state.slice150 ^ state.slice15;
        // Once slice15 has its new value, slice150 and slice111 are reused as scratch. slice111
        // goes through slice151 and slice31 into slice71 before it is reused again.
        state.slice150 = state.slice15 ^ state.slice39;
        state.slice111 = state.slice150 & state.slice31;
        state.slice111 = state.slice151 ^ state.slice111;
        state.slice71 = state.slice111 ^ state.slice71;
        // slice61 OR (slice15 AND NOT slice61) equals slice61 OR slice15, so slice151 becomes
        // (slice61 OR slice15) AND NOT slice39. By the x XOR (x AND NOT y) rule, slice110 reduces
        // to slice15 AND NOT slice61 AND slice39 AND slice31.
        state.slice111 = state.slice15 & ~state.slice61;
        state.slice151 = state.slice61 | state.slice111;
        state.slice151 = state.slice151 & ~state.slice39;
        state.slice110 = state.slice111 & ~state.slice39;
        state.slice110 = state.slice111 ^ state.slice110;
        state.slice110 = state.slice110 & state.slice31;
        state.slice13 = state.slice111 ^ state.slice39;
        state.slice13 = state.slice31 & state.slice13;
        state.slice111 = state.slice39 | state.slice111;
        state.slice139 = state.slice15 ^ state.slice61;
        state.slice136 = state.slice139 ^ state.slice136;
        // slice15 AND NOT slice39 is computed twice. Only slice68 changes in between, so both give
        // the same word: the first feeds slice68 and the second starts a new slice159 chain.
        state.slice159 = state.slice15 & ~state.slice39;
        state.slice68 = state.slice159 ^ state.slice68;
        state.slice68 = state.slice68 & ~state.slice23;
        state.slice159 = state.slice15 & ~state.slice39;
        state.slice159 = state.slice139 ^ state.slice159;
        state.slice159 = state.slice159 & state.slice31;
        state.slice159 = state.slice151 ^ state.slice159;
        state.slice159 = state.slice23 | state.slice159;
        // slice151 is redefined as slice15 OR slice61 only after its previous value has been used
        // for slice159. It then feeds slice103, which updates slice79, and is rebuilt once more as
        // slice15 XOR (slice39 OR slice151).
        state.slice151 = state.slice15 | state.slice61;
        state.slice103 = state.slice31 & ~state.slice151;
        state.slice103 = state.slice150 ^ state.slice103;
        state.slice79 = state.slice103 ^ state.slice79;
        state.slice151 = state.slice39 | state.slice151;
        state.slice151 = state.slice15 ^ state.slice151;
        // slice61 AND NOT (slice61 AND NOT slice15) equals slice61 AND slice15. So slice150
        // becomes slice139 XOR (slice31 AND (slice103 XOR (slice39 OR (slice61 AND slice15)))),
        // with slice103 = slice61 AND NOT slice15, and the result updates slice160.
        state.slice103 = state.slice61 & ~state.slice15;
        state.slice150 = state.slice61 & ~state.slice103;
        state.slice150 = state.slice39 | state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        state.slice150 = state.slice31 & state.slice150;
        state.slice150 = state.slice139 ^ state.slice150;
        state.slice160 = state.slice150 ^ state.slice160;
        // slice76 combines its own incoming value with slice103, slice23, slice110, slice7 and
        // slice79. The result updates slice32 in place, and slice76 is then reused as slice32 AND
        // NOT slice16.
        state.slice76 = state.slice103 ^ state.slice76;
        state.slice76 = state.slice76 & ~state.slice23;
        state.slice76 = state.slice110 ^ state.slice76;
        state.slice76 = state.slice7 & ~state.slice76;
        state.slice76 = state.slice79 ^ state.slice76;
        state.slice32 = state.slice76 ^ state.slice32;
        // These lines split slice32 and slice16 into masks. slice79 is slice32 AND NOT (slice32
        // AND NOT slice16), which equals slice32 AND slice16, and slice89 reduces to slice16 OR
        // slice32. A lane with 32=1, 16=0 gives 76=1, 79=0 and 164=1.
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice79 = state.slice32 & ~state.slice76;
        state.slice110 = state.slice0 | state.slice32;
        state.slice150 = state.slice32 & state.slice16;
        state.slice139 = state.slice150 & state.slice0;
        state.slice113 = state.slice16 | state.slice32;
        state.slice120 = state.slice16 & ~state.slice32;
        state.slice89 = state.slice120 | state.slice32;
        state.slice164 = state.slice16 ^ state.slice32;
        state.slice157 = state.slice0 | state.slice164;
        // slice103 is widened with slice39 and passed through slice13 and slice142 into slice50 in
        // place. slice142 is then reused as slice15 AND slice61.
        state.slice103 = state.slice39 | state.slice103;
        state.slice13 = state.slice103 ^ state.slice13;
        state.slice142 = state.slice13 ^ state.slice142;
        state.slice142 = state.slice7 & state.slice142;
        state.slice142 = state.slice160 ^ state.slice142;
        state.slice50 = state.slice142 ^ state.slice50;
        // slice111 chains slice142, slice31 and the incoming slice128, and slice94 carries the
        // result into slice28 in place. slice94, slice71, slice111, slice128, slice160 and slice13
        // are then rebuilt as masks of slice28, slice6 and slice36.
        state.slice142 = state.slice15 & state.slice61;
        state.slice111 = state.slice142 ^ state.slice111;
        state.slice111 = state.slice31 | state.slice111;
        state.slice111 = state.slice128 ^ state.slice111;
        state.slice94 = state.slice111 ^ state.slice94;
        state.slice94 = state.slice94 & state.slice7;
        state.slice94 = state.slice71 ^ state.slice94;
        state.slice28 = state.slice94 ^ state.slice28;
        state.slice94 = state.slice28 | state.slice6;
        state.slice94 = state.slice36 & ~state.slice94;
        state.slice71 = state.slice28 | state.slice36;
        state.slice111 = state.slice28 | state.slice6;
        // slice160 and slice128 both get slice6 AND NOT slice28 AND NOT slice36, and slice13 gets
        // slice6 AND NOT slice28. They are separate fields because each is later combined with
        // different values.
        state.slice128 = state.slice6 & ~state.slice28;
        state.slice160 = state.slice128 & ~state.slice36;
        state.slice128 = state.slice128 & ~state.slice36;
        state.slice13 = state.slice6 & ~state.slice28;
        // slice142 becomes slice15 AND slice61 AND NOT slice39 and is used twice: ANDed with
        // slice31 for slice103, then ANDed with NOT slice31 for its own new value. slice103 has to
        // be taken first, because the second use overwrites slice142.
        state.slice142 = state.slice142 & ~state.slice39;
        state.slice103 = state.slice142 & state.slice31;
        state.slice103 = state.slice136 ^ state.slice103;
        state.slice68 = state.slice103 ^ state.slice68;
        state.slice68 = state.slice7 & ~state.slice68;
        state.slice142 = state.slice31 & ~state.slice142;
        state.slice142 = state.slice151 ^ state.slice142;
        state.slice159 = state.slice142 ^ state.slice159;
        state.slice68 = state.slice159 ^ state.slice68;
        // slice68 gathers slice159 and then updates slice54 in place. slice68 is then reused as
        // slice54 AND NOT slice0.
        state.slice54 = state.slice68 ^ state.slice54;
        state.slice68 = state.slice54 & ~state.slice0;
        // slice115 and slice107 chain into slice19, which is updated in place. The statements that
        // follow combine the new slice19 with slice3, slice11, slice35, slice91, slice92,
        // slice116, slice125 and slice134 while those still hold earlier values. That is why
        // slice134, slice116 and slice91 are only overwritten at the end of this group.
        state.slice115 = state.slice48 & ~state.slice115;
        state.slice115 = state.slice95 ^ state.slice115;
        state.slice107 = state.slice115 ^ state.slice107;
        state.slice19 = state.slice107 ^ state.slice19;
        state.slice107 = state.slice3 & ~state.slice19;
        state.slice107 = state.slice134 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice11;
        state.slice162 = state.slice19 | state.slice162;
        state.slice162 = state.slice91 ^ state.slice162;
        state.slice162 = state.slice162 ^ state.slice11;
        state.slice115 = state.slice92 & ~state.slice19;
        state.slice115 = state.slice116 ^ state.slice115;
        state.slice95 = state.slice19 | state.slice91;
        state.slice95 = state.slice3 ^ state.slice95;
        state.slice108 = state.slice95 ^ state.slice108;
        state.slice95 = state.slice35 & ~state.slice19;
        state.slice95 = state.slice92 ^ state.slice95;
        state.slice95 = state.slice95 & state.slice11;
        state.slice159 = state.slice19 | state.slice35;
        state.slice159 = state.slice91 ^ state.slice159;
        state.slice159 = state.slice11 | state.slice159;
        state.slice142 = state.slice19 | state.slice35;
        state.slice151 = state.slice116 ^ state.slice19;
        state.slice151 = state.slice11 & ~state.slice151;
        state.slice151 = state.slice142 ^ state.slice151;
        state.slice151 = state.slice57 | state.slice151;
        state.slice142 = state.slice3 & ~state.slice19;
        state.slice142 = state.slice11 | state.slice142;
        // slice134 XOR (slice134 AND NOT slice19) equals slice134 AND slice19. That word is folded
        // into slice126, slice107, slice95 and slice161 before slice103 is reused as slice11 OR
        // slice19.
        state.slice103 = state.slice134 & ~state.slice19;
        state.slice103 = state.slice134 ^ state.slice103;
        state.slice126 = state.slice103 ^ state.slice126;
        state.slice126 = state.slice57 | state.slice126;
        state.slice107 = state.slice103 ^ state.slice107;
        state.slice107 = state.slice57 | state.slice107;
        state.slice95 = state.slice103 ^ state.slice95;
        state.slice95 = state.slice95 & ~state.slice57;
        state.slice95 = state.slice19 ^ state.slice95;
        state.slice95 = state.slice27 & ~state.slice95;
        state.slice161 = state.slice103 ^ state.slice161;
        state.slice103 = state.slice11 | state.slice19;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice151 = state.slice27 & ~state.slice151;
        // slice103 is rebuilt as slice57 OR (slice35 XOR (slice11 AND (slice35 XOR (slice116 AND
        // NOT slice19)))). It reads slice116 before the overwrite further down.
        state.slice103 = state.slice116 & ~state.slice19;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice103 & state.slice11;
        state.slice103 = state.slice35 ^ state.slice103;
        state.slice103 = state.slice57 | state.slice103;
        // slice19 OR slice91 has to be taken before slice91 is replaced a few lines later.
        // slice134 is replaced only after its last read in this group.
        state.slice136 = state.slice19 | state.slice91;
        state.slice134 = state.slice134 & ~state.slice19;
        state.slice134 = state.slice92 ^ state.slice134;
        state.slice75 = state.slice134 ^ state.slice75;
        state.slice75 = state.slice75 & ~state.slice57;
        state.slice75 = state.slice162 ^ state.slice75;
        state.slice162 = state.slice125 & ~state.slice19;
        state.slice162 = state.slice3 ^ state.slice162;
        state.slice162 = state.slice162 & state.slice11;
        state.slice162 = state.slice136 ^ state.slice162;
        state.slice126 = state.slice162 ^ state.slice126;
        // slice116, slice91, slice103 and slice151 are chained in turn, and the total updates
        // slice42 in place. In the same way slice142, slice107 and slice95 are chained to update
        // slice38.
        state.slice116 = state.slice116 & ~state.slice19;
        state.slice116 = state.slice91 ^ state.slice116;
        state.slice91 = state.slice11 & ~state.slice116;
        state.slice91 = state.slice115 ^ state.slice91;
        state.slice103 = state.slice91 ^ state.slice103;
        state.slice151 = state.slice103 ^ state.slice151;
        state.slice42 = state.slice151 ^ state.slice42;
        state.slice142 = state.slice116 ^ state.slice142;
        state.slice107 = state.slice142 ^ state.slice107;
        state.slice95 = state.slice107 ^ state.slice95;
        state.slice38 = state.slice95 ^ state.slice38;
        // slice163 reads its own incoming value, and the chain through slice159 updates slice24 in
        // place. The statements after this split slice24 against slice2, slice135, slice149,
        // slice32, slice16 and slice0.
        state.slice163 = state.slice19 | state.slice163;
        state.slice163 = state.slice125 ^ state.slice163;
        state.slice159 = state.slice163 ^ state.slice159;
        state.slice159 = state.slice159 & ~state.slice57;
        state.slice159 = state.slice161 ^ state.slice159;
        state.slice159 = state.slice27 & ~state.slice159;
        state.slice159 = state.slice126 ^ state.slice159;
        state.slice24 = state.slice159 ^ state.slice24;
        // slice93 still holds slice135 OR slice2, so after the XOR it is (slice135 OR slice2) XOR
        // (slice2 OR slice24). slice158 absorbs it and is masked by NOT slice32, and slice159 is
        // widened to slice149 OR slice135 OR slice2 OR slice24.
        state.slice159 = state.slice2 | state.slice24;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice158 = state.slice93 ^ state.slice158;
        state.slice158 = state.slice32 & ~state.slice158;
        state.slice159 = state.slice135 | state.slice159;
        state.slice159 = state.slice149 | state.slice159;
        // slice89 holds slice16 OR slice32 here, so it becomes slice32 XOR (slice24 AND (slice16
        // OR slice32)). It is read once, by slice151, before being reused as slice2 AND NOT
        // slice24.
        state.slice89 = state.slice24 & state.slice89;
        state.slice89 = state.slice32 ^ state.slice89;
        state.slice126 = state.slice135 | state.slice24;
        state.slice161 = state.slice24 & state.slice120;
        state.slice125 = state.slice2 ^ state.slice24;
        state.slice95 = state.slice149 | state.slice125;
        state.slice107 = state.slice125 & ~state.slice135;
        state.slice107 = state.slice2 ^ state.slice107;
        state.slice142 = state.slice125 ^ state.slice135;
        state.slice116 = state.slice125 & ~state.slice135;
        state.slice151 = state.slice24 & state.slice32;
        state.slice151 = state.slice0 | state.slice151;
        state.slice151 = state.slice89 ^ state.slice151;
        // slice2 AND NOT slice24 is used for slice103, slice159 and slice91 before slice89 is
        // reused. slice91 = slice89 OR slice24 reduces to slice2 OR slice24.
        state.slice89 = state.slice2 & ~state.slice24;
        state.slice103 = state.slice89 & ~state.slice135;
        state.slice103 = state.slice103 & ~state.slice149;
        state.slice159 = state.slice89 ^ state.slice159;
        state.slice159 = state.slice32 & ~state.slice159;
        state.slice91 = state.slice89 | state.slice24;
        state.slice115 = state.slice91 ^ state.slice135;
        state.slice103 = state.slice115 ^ state.slice103;
        state.slice89 = state.slice89 & ~state.slice149;
        state.slice89 = state.slice93 ^ state.slice89;
        state.slice89 = state.slice32 & state.slice89;
        state.slice89 = state.slice103 ^ state.slice89;
        // XORing slice103 AND NOT slice135 with slice103 gives slice103 AND slice135, so slice115
        // holds slice24 AND slice2 AND slice135. slice95 reads that slice115 before it becomes
        // slice126 XOR (slice115 AND NOT slice149).
        state.slice103 = state.slice24 & state.slice2;
        state.slice93 = state.slice103 & ~state.slice149;
        state.slice93 = state.slice107 ^ state.slice93;
        state.slice93 = state.slice32 & ~state.slice93;
        state.slice115 = state.slice103 & ~state.slice135;
        state.slice115 = state.slice103 ^ state.slice115;
        state.slice95 = state.slice115 ^ state.slice95;
        state.slice95 = state.slice32 & ~state.slice95;
        state.slice115 = state.slice115 & ~state.slice149;
        state.slice115 = state.slice126 ^ state.slice115;
        state.slice93 = state.slice115 ^ state.slice93;
        state.slice103 = state.slice149 | state.slice103;
        state.slice103 = state.slice142 ^ state.slice103;
        state.slice159 = state.slice103 ^ state.slice159;
        // slice103 is reused as slice164 XOR slice24 and keeps that value through the slice0 group
        // below. slice140, which held slice135 OR slice2, becomes (slice135 OR slice2) XOR
        // slice24.
        state.slice103 = state.slice164 ^ state.slice24;
        state.slice142 = state.slice24 & ~state.slice120;
        state.slice142 = state.slice150 ^ state.slice142;
        state.slice115 = state.slice24 & state.slice150;
        state.slice157 = state.slice115 ^ state.slice157;
        state.slice115 = state.slice24 & ~state.slice135;
        state.slice140 = state.slice24 ^ state.slice140;
        state.slice126 = state.slice149 & ~state.slice140;
        state.slice126 = state.slice107 ^ state.slice126;
        state.slice95 = state.slice126 ^ state.slice95;
        // slice164 XOR (slice24 AND NOT slice164) equals slice164 OR slice24, so slice126 is
        // slice16 XOR slice32 ORed with slice24.
        state.slice126 = state.slice24 & ~state.slice164;
        state.slice126 = state.slice164 ^ state.slice126;
        state.slice113 = state.slice24 & ~state.slice113;
        state.slice113 = state.slice120 ^ state.slice113;
        // slice107 = slice24 AND NOT slice2, so slice162 = slice24 AND NOT slice107 equals slice24
        // AND slice2. slice162 goes into slice116 and slice115 and is then reused as slice107 AND
        // slice135, by the x XOR (x AND NOT y) rule.
        state.slice107 = state.slice24 & ~state.slice2;
        state.slice162 = state.slice24 & ~state.slice107;
        state.slice136 = state.slice135 | state.slice162;
        state.slice136 = state.slice125 ^ state.slice136;
        state.slice136 = state.slice136 & ~state.slice149;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice158 = state.slice136 ^ state.slice158;
        state.slice116 = state.slice162 ^ state.slice116;
        state.slice115 = state.slice162 ^ state.slice115;
        state.slice162 = state.slice107 & ~state.slice135;
        state.slice162 = state.slice107 ^ state.slice162;
        state.slice136 = state.slice32 & ~state.slice162;
        // slice107 XOR (slice135 OR slice107) equals slice135 AND NOT slice107. So slice140
        // becomes slice125 XOR (slice149 AND NOT (slice135 AND NOT slice107)), which is added to
        // slice136 before slice140 is rebuilt once more.
        state.slice140 = state.slice135 | state.slice107;
        state.slice140 = state.slice107 ^ state.slice140;
        state.slice140 = state.slice149 & ~state.slice140;
        state.slice140 = state.slice125 ^ state.slice140;
        state.slice136 = state.slice140 ^ state.slice136;
        state.slice140 = state.slice149 | state.slice107;
        state.slice140 = state.slice115 ^ state.slice140;
        state.slice140 = state.slice32 & state.slice140;
        state.slice140 = state.slice162 ^ state.slice140;
        // slice107 is finished last because the slice140 steps above still read slice24 AND NOT
        // slice2. The final slice107 also takes in slice116 and slice32.
        state.slice107 = state.slice135 | state.slice107;
        state.slice107 = state.slice91 ^ state.slice107;
        state.slice107 = state.slice149 | state.slice107;
        state.slice107 = state.slice116 ^ state.slice107;
        state.slice107 = state.slice107 ^ state.slice32;
        // slice76, still slice32 AND NOT slice16, gives a new slice116, which feeds slice91 with
        // slice0 before slice116 is itself replaced.
        state.slice116 = state.slice24 & ~state.slice76;
        state.slice116 = state.slice79 ^ state.slice116;
        state.slice91 = state.slice0 | state.slice116;
        state.slice91 = state.slice113 ^ state.slice91;
        state.slice116 = state.slice0 | state.slice116;
        state.slice116 = state.slice76 ^ state.slice116;
        state.slice113 = state.slice24 & ~state.slice32;
        state.slice113 = state.slice120 ^ state.slice113;
        state.slice113 = state.slice0 | state.slice113;
        state.slice113 = state.slice142 ^ state.slice113;
        // slice79 still holds slice32 AND slice16 and slice161 holds slice24 AND slice120; both
        // are read here. slice161 is then rebuilt as slice32 XOR (slice24 AND NOT slice32), which
        // equals slice32 OR slice24.
        state.slice79 = state.slice24 & ~state.slice79;
        state.slice79 = state.slice164 ^ state.slice79;
        state.slice79 = state.slice0 | state.slice79;
        state.slice79 = state.slice161 ^ state.slice79;
        state.slice161 = state.slice24 & ~state.slice32;
        state.slice161 = state.slice32 ^ state.slice161;
        // slice164 is taken from slice161 before slice161 is widened with slice0. slice76, slice32
        // AND NOT slice16, is replaced by slice32 XOR (slice24 AND slice76) only after slice116
        // has read it twice.
        state.slice164 = state.slice161 & ~state.slice0;
        state.slice164 = state.slice24 ^ state.slice164;
        state.slice161 = state.slice0 | state.slice161;
        state.slice76 = state.slice24 & state.slice76;
        state.slice76 = state.slice32 ^ state.slice76;
        state.slice161 = state.slice76 ^ state.slice161;
        state.slice142 = state.slice0 | state.slice76;
        state.slice142 = state.slice103 ^ state.slice142;
        state.slice120 = state.slice24 & ~state.slice32;
        state.slice120 = state.slice0 | state.slice120;
        state.slice120 = state.slice126 ^ state.slice120;
        // slice150 still holds slice32 AND slice16. The chain ANDs with slice0 and ends as
        // slice103 XOR that, with slice103 = slice164 XOR slice24 from above.
        state.slice150 = state.slice24 & state.slice150;
        state.slice150 = state.slice16 ^ state.slice150;
        state.slice150 = state.slice0 & state.slice150;
        state.slice150 = state.slice103 ^ state.slice150;
        // slice87 chains its own incoming value with slice163, slice57, slice108, slice27 and
        // slice75 and updates slice44 in place. The group that follows builds masks of slice44,
        // slice6, slice28 and slice36.
        state.slice87 = state.slice163 ^ state.slice87;
        state.slice87 = state.slice57 | state.slice87;
        state.slice87 = state.slice108 ^ state.slice87;
        state.slice87 = state.slice87 & state.slice27;
        state.slice87 = state.slice75 ^ state.slice87;
        state.slice44 = state.slice87 ^ state.slice44;
        // slice75 XOR (slice75 AND NOT slice28) gives slice75 AND slice28, so slice108 becomes
        // slice6 AND NOT slice44 AND slice28 AND NOT slice36. slice75 is then reused as slice87
        // XOR (slice75 AND NOT slice28), and slice163 and slice75 both take that word with the
        // slice36 lanes removed.
        state.slice87 = state.slice44 & ~state.slice6;
        state.slice75 = state.slice6 & ~state.slice44;
        state.slice108 = state.slice75 & ~state.slice28;
        state.slice108 = state.slice75 ^ state.slice108;
        state.slice108 = state.slice108 & ~state.slice36;
        state.slice75 = state.slice75 & ~state.slice28;
        state.slice75 = state.slice87 ^ state.slice75;
        state.slice163 = state.slice75 & ~state.slice36;
        state.slice75 = state.slice75 & ~state.slice36;
        state.slice103 = state.slice44 ^ state.slice6;
        state.slice126 = state.slice103 & ~state.slice28;
        // slice6 AND NOT (slice44 AND slice6) reduces slice115 to slice6 AND NOT slice44, the word
        // slice75 held before its reuse. slice115 goes into slice71, slice125, slice111 and
        // slice92 and is then reused as slice28 OR slice162.
        state.slice162 = state.slice44 & state.slice6;
        state.slice115 = state.slice6 & ~state.slice162;
        state.slice71 = state.slice115 ^ state.slice71;
        state.slice125 = state.slice28 | state.slice115;
        state.slice125 = state.slice87 ^ state.slice125;
        state.slice125 = state.slice125 ^ state.slice36;
        state.slice111 = state.slice115 ^ state.slice111;
        state.slice134 = state.slice111 & ~state.slice36;
        state.slice75 = state.slice111 ^ state.slice75;
        state.slice13 = state.slice162 ^ state.slice13;
        state.slice160 = state.slice13 ^ state.slice160;
        state.slice92 = state.slice162 & ~state.slice28;
        state.slice92 = state.slice92 & ~state.slice36;
        state.slice92 = state.slice115 ^ state.slice92;
        state.slice115 = state.slice28 | state.slice162;
        // slice67 = slice6 OR slice44. (slice28 OR slice67) XOR slice67 equals slice28 AND NOT
        // slice67, and slice123 is that XOR slice36. slice59 is filled twice: first to feed
        // slice72, then as a masked value.
        state.slice67 = state.slice6 | state.slice44;
        state.slice114 = state.slice67 & ~state.slice28;
        state.slice123 = state.slice28 | state.slice67;
        state.slice123 = state.slice67 ^ state.slice123;
        state.slice123 = state.slice123 ^ state.slice36;
        state.slice59 = state.slice28 | state.slice67;
        state.slice59 = state.slice87 ^ state.slice59;
        state.slice72 = state.slice59 ^ state.slice72;
        state.slice59 = state.slice67 & ~state.slice28;
        state.slice59 = state.slice162 ^ state.slice59;
        state.slice59 = state.slice59 & ~state.slice36;
        // slice67 AND NOT slice6 is slice44 AND NOT slice6, the same value slice87 got at the
        // start of this group. It is then folded into slice163, slice126, slice111 and slice114.
        state.slice87 = state.slice67 & ~state.slice6;
        state.slice163 = state.slice87 ^ state.slice163;
        state.slice126 = state.slice87 ^ state.slice126;
        state.slice128 = state.slice126 ^ state.slice128;
        state.slice126 = state.slice36 & ~state.slice126;
        state.slice126 = state.slice111 ^ state.slice126;
        state.slice111 = state.slice28 | state.slice87;
        state.slice111 = state.slice162 ^ state.slice111;
        state.slice134 = state.slice111 ^ state.slice134;
        state.slice114 = state.slice87 ^ state.slice114;
        state.slice114 = state.slice36 | state.slice114;
        state.slice114 = state.slice13 ^ state.slice114;
        // slice67 is reused after its last read as slice103 XOR (slice28 OR slice6 OR slice44),
        // with slice103 = slice44 XOR slice6, and the result is folded into slice59.
        state.slice67 = state.slice28 | state.slice67;
        state.slice67 = state.slice103 ^ state.slice67;
        state.slice59 = state.slice67 ^ state.slice59;
        // slice48 is overwritten here, where its old value is read for the last time. slice86
        // chains it with its own incoming value and slice131, and the result updates slice1 in
        // place.
        state.slice48 = state.slice78 & state.slice48;
        state.slice48 = state.slice69 ^ state.slice48;
        state.slice86 = state.slice48 | state.slice86;
        state.slice86 = state.slice131 ^ state.slice86;
        state.slice1 = state.slice86 ^ state.slice1;
        // slice17 AND NOT (slice17 AND slice1) equals slice17 AND NOT slice1, so slice131 becomes
        // slice33 AND (slice25 OR (slice17 AND NOT slice1)). slice73 still holds slice25 OR
        // slice17 from its rebuild near the top.
        state.slice86 = state.slice17 & state.slice1;
        state.slice131 = state.slice17 & ~state.slice86;
        state.slice131 = state.slice25 | state.slice131;
        state.slice131 = state.slice33 & state.slice131;
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice73 = state.slice33 & ~state.slice73;
        state.slice133 = state.slice73 ^ state.slice133;
        state.slice133 = state.slice63 | state.slice133;
        // slice86 XOR (slice86 AND NOT slice25) equals slice86 AND slice25, so slice73 holds
        // slice17 AND slice1 AND slice25. slice86 is set to slice33 AND that word before slice73
        // becomes slice33 AND NOT it.
        state.slice73 = state.slice86 & ~state.slice25;
        state.slice73 = state.slice86 ^ state.slice73;
        state.slice86 = state.slice33 & state.slice73;
        state.slice73 = state.slice33 & ~state.slice73;
        // slice48 = slice1 XOR slice17. slice78 starts as slice33 AND NOT (slice25 AND NOT
        // slice48), and slice67 reduces to slice48 AND slice25. A lane with 1=1, 17=0, 25=1, 33=1
        // gives 48=1, 78=1 and 67=1.
        state.slice48 = state.slice1 ^ state.slice17;
        state.slice69 = state.slice25 | state.slice48;
        state.slice78 = state.slice25 | state.slice48;
        state.slice78 = state.slice48 ^ state.slice78;
        state.slice78 = state.slice33 & ~state.slice78;
        state.slice67 = state.slice48 & ~state.slice25;
        state.slice67 = state.slice48 ^ state.slice67;
        state.slice86 = state.slice67 ^ state.slice86;
        state.slice131 = state.slice67 ^ state.slice131;
        // slice85 still holds slice17 AND NOT slice25 from near the top. It is XORed with slice48
        // and feeds slice78, then splits into slice131 = slice33 AND slice85 and slice85 AND NOT
        // slice33.
        state.slice85 = state.slice48 ^ state.slice85;
        state.slice78 = state.slice85 ^ state.slice78;
        state.slice78 = state.slice9 | state.slice78;
        state.slice78 = state.slice131 ^ state.slice78;
        state.slice78 = state.slice63 | state.slice78;
        state.slice131 = state.slice33 & state.slice85;
        state.slice85 = state.slice85 & ~state.slice33;
        // slice48 is reused three times in this group: slice1 XOR (slice25 OR slice48), then
        // slice1 OR slice17, then slice1 AND NOT slice17. Each value is read before the next
        // overwrite.
        state.slice48 = state.slice25 | state.slice48;
        state.slice48 = state.slice1 ^ state.slice48;
        state.slice67 = state.slice1 & ~state.slice17;
        state.slice67 = state.slice67 ^ state.slice25;
        state.slice85 = state.slice67 ^ state.slice85;
        state.slice103 = state.slice25 | state.slice1;
        state.slice103 = state.slice33 & ~state.slice103;
        state.slice103 = state.slice48 ^ state.slice103;
        state.slice103 = state.slice103 & ~state.slice9;
        state.slice48 = state.slice1 | state.slice17;
        state.slice13 = state.slice33 & state.slice48;
        state.slice13 = state.slice67 ^ state.slice13;
        state.slice103 = state.slice13 ^ state.slice103;
        state.slice48 = state.slice48 & ~state.slice17;
        state.slice131 = state.slice48 ^ state.slice131;
        state.slice131 = state.slice9 | state.slice131;
        state.slice131 = state.slice86 ^ state.slice131;
        state.slice131 = state.slice63 & state.slice131;
        // slice65 reads its own incoming value and updates slice60 in place, then is reused as
        // slice38 OR slice60. The statements that follow mix slice60 with slice22, slice52 and
        // words from the slice44 group, and update slice3, slice23 and slice5.
        state.slice65 = state.slice1 | state.slice65;
        state.slice65 = state.slice97 ^ state.slice65;
        state.slice60 = state.slice65 ^ state.slice60;
        state.slice65 = state.slice38 | state.slice60;
        state.slice128 = state.slice60 & ~state.slice128;
        state.slice128 = state.slice75 ^ state.slice128;
        state.slice71 = state.slice60 & state.slice71;
        state.slice71 = state.slice108 ^ state.slice71;
        state.slice71 = state.slice71 | state.slice52;
        // slice22 OR (slice60 AND NOT slice22) equals slice22 OR slice60, so slice75 here and
        // slice163 a few lines down hold the same word.
        state.slice108 = state.slice60 & ~state.slice22;
        state.slice75 = state.slice22 | state.slice108;
        state.slice94 = state.slice60 & ~state.slice94;
        state.slice94 = state.slice134 ^ state.slice94;
        state.slice115 = state.slice60 & ~state.slice115;
        state.slice115 = state.slice163 ^ state.slice115;
        state.slice115 = state.slice52 | state.slice115;
        state.slice163 = state.slice22 | state.slice60;
        state.slice92 = state.slice60 & state.slice92;
        state.slice92 = state.slice125 ^ state.slice92;
        state.slice71 = state.slice92 ^ state.slice71;
        state.slice3 = state.slice71 ^ state.slice3;
        state.slice59 = state.slice60 & ~state.slice59;
        state.slice59 = state.slice126 ^ state.slice59;
        state.slice115 = state.slice59 ^ state.slice115;
        // slice115 is finished by an XOR with slice17. It is read later as a mask, with slice89
        // and with slice134.
        state.slice115 = state.slice115 ^ state.slice17;
        // slice22 AND NOT (slice22 AND NOT slice60) equals slice22 AND slice60, so slice92 ends
        // equal to slice59. slice71 is replaced only after its earlier value has gone into slice3.
        state.slice59 = state.slice60 & state.slice22;
        state.slice126 = state.slice22 & ~state.slice60;
        state.slice71 = state.slice38 & ~state.slice126;
        state.slice92 = state.slice22 & ~state.slice126;
        state.slice72 = state.slice60 & state.slice72;
        state.slice72 = state.slice123 ^ state.slice72;
        state.slice72 = state.slice52 | state.slice72;
        state.slice72 = state.slice94 ^ state.slice72;
        state.slice23 = state.slice72 ^ state.slice23;
        // slice160 is folded into slice5 in place and then reused as slice60 XOR slice22.
        state.slice160 = state.slice60 & state.slice160;
        state.slice160 = state.slice114 ^ state.slice160;
        state.slice160 = state.slice160 & ~state.slice52;
        state.slice160 = state.slice128 ^ state.slice160;
        state.slice5 = state.slice160 ^ state.slice5;
        state.slice160 = state.slice60 ^ state.slice22;
        // slice127 reads its own incoming value to update slice10 and is then reused. (slice25 OR
        // slice1) XOR slice1 equals slice25 AND NOT slice1, and that word drives slice80.
        state.slice127 = state.slice1 | state.slice127;
        state.slice127 = state.slice80 ^ state.slice127;
        state.slice10 = state.slice127 ^ state.slice10;
        state.slice127 = state.slice1 & ~state.slice25;
        state.slice127 = state.slice17 ^ state.slice127;
        state.slice73 = state.slice127 ^ state.slice73;
        state.slice127 = state.slice25 | state.slice1;
        state.slice127 = state.slice1 ^ state.slice127;
        state.slice80 = state.slice33 & ~state.slice127;
        state.slice80 = state.slice69 ^ state.slice80;
        state.slice80 = state.slice9 | state.slice80;
        // slice137 reads its own incoming value and updates slice8 in place. slice151, slice157,
        // slice76, slice120, slice161 and slice164 then each mix slice8 with the value they got in
        // the slice24 group, and slice62 masks four of them.
        state.slice137 = state.slice1 | state.slice137;
        state.slice137 = state.slice152 ^ state.slice137;
        state.slice8 = state.slice137 ^ state.slice8;
        state.slice151 = state.slice8 & state.slice151;
        state.slice151 = state.slice116 ^ state.slice151;
        state.slice151 = state.slice62 & state.slice151;
        state.slice157 = state.slice8 & state.slice157;
        state.slice157 = state.slice79 ^ state.slice157;
        state.slice157 = state.slice157 | state.slice62;
        state.slice76 = state.slice8 & state.slice76;
        state.slice76 = state.slice139 ^ state.slice76;
        state.slice76 = state.slice62 | state.slice76;
        state.slice120 = state.slice8 & state.slice120;
        state.slice120 = state.slice91 ^ state.slice120;
        state.slice120 = state.slice120 & ~state.slice62;
        state.slice161 = state.slice8 & state.slice161;
        state.slice161 = state.slice113 ^ state.slice161;
        // slice76 and slice161 are combined into slice41 in place, and slice164 and slice157 into
        // slice27 in place. slice27 and slice5 are then split.
        state.slice76 = state.slice161 ^ state.slice76;
        state.slice41 = state.slice76 ^ state.slice41;
        state.slice164 = state.slice8 & ~state.slice164;
        state.slice164 = state.slice142 ^ state.slice164;
        state.slice157 = state.slice164 ^ state.slice157;
        state.slice27 = state.slice157 ^ state.slice27;
        // slice5 XOR (slice5 AND NOT slice27) equals slice5 AND slice27. A lane with 5=1, 27=1
        // gives 157=1, 142=1, 76=0 and 161=0.
        state.slice157 = state.slice5 & ~state.slice27;
        state.slice157 = state.slice5 ^ state.slice157;
        state.slice142 = state.slice27 | state.slice5;
        state.slice76 = state.slice5 ^ state.slice27;
        state.slice161 = state.slice5 & ~state.slice27;
        // slice151 and the slice164 just built from slice8 update slice31 in place. slice110 and
        // slice120 update slice84, after which they are reused as slice5 AND NOT slice84 and
        // slice5 OR slice84.
        state.slice151 = state.slice164 ^ state.slice151;
        state.slice31 = state.slice151 ^ state.slice31;
        state.slice110 = state.slice8 & state.slice110;
        state.slice110 = state.slice150 ^ state.slice110;
        state.slice120 = state.slice110 ^ state.slice120;
        state.slice84 = state.slice120 ^ state.slice84;
        state.slice120 = state.slice5 | state.slice84;
        state.slice110 = state.slice5 & ~state.slice84;
        // slice64 reads its own incoming value and updates slice58 in place. With slice91 =
        // slice58 AND NOT slice34, slice139 = slice58 AND NOT slice91 is slice58 AND slice34, and
        // slice164 reduces to slice58 OR slice34.
        state.slice64 = state.slice64 & ~state.slice1;
        state.slice64 = state.slice145 ^ state.slice64;
        state.slice58 = state.slice64 ^ state.slice58;
        state.slice64 = state.slice42 & state.slice58;
        state.slice145 = state.slice34 ^ state.slice58;
        state.slice150 = state.slice42 & state.slice145;
        state.slice151 = state.slice34 & ~state.slice58;
        state.slice164 = state.slice58 | state.slice151;
        state.slice113 = state.slice34 | state.slice58;
        state.slice91 = state.slice58 & ~state.slice34;
        state.slice139 = state.slice58 & ~state.slice91;
        state.slice79 = state.slice50 & ~state.slice91;
        // slice1 AND NOT slice25 feeds slice137, which goes into slice133 and then into slice40 in
        // place. slice40 then masks four earlier results that update slice15, slice37 and slice19
        // and finish slice89.
        state.slice116 = state.slice1 & ~state.slice25;
        state.slice137 = state.slice116 & ~state.slice33;
        state.slice137 = state.slice9 | state.slice137;
        state.slice137 = state.slice85 ^ state.slice137;
        state.slice133 = state.slice137 ^ state.slice133;
        state.slice40 = state.slice133 ^ state.slice40;
        state.slice140 = state.slice40 & ~state.slice140;
        state.slice140 = state.slice136 ^ state.slice140;
        state.slice15 = state.slice140 ^ state.slice15;
        state.slice140 = state.slice15 & ~state.slice23;
        state.slice136 = state.slice31 | state.slice15;
        state.slice133 = state.slice15 & state.slice23;
        // slice89, from the slice24 group, absorbs the current slice158 and slice1 before slice158
        // is reused as slice89 AND slice115.
        state.slice89 = state.slice40 & ~state.slice89;
        state.slice89 = state.slice158 ^ state.slice89;
        state.slice89 = state.slice89 ^ state.slice1;
        state.slice158 = state.slice89 & state.slice115;
        state.slice95 = state.slice40 & ~state.slice95;
        state.slice95 = state.slice107 ^ state.slice95;
        // This is the second in-place update of slice37. Statements after it read this value, not
        // the one from the slice93 chain earlier.
        state.slice37 = state.slice95 ^ state.slice37;
        state.slice95 = state.slice37 & ~state.slice5;
        state.slice107 = state.slice5 | state.slice37;
        state.slice93 = state.slice40 & state.slice93;
        state.slice93 = state.slice159 ^ state.slice93;
        state.slice19 = state.slice93 ^ state.slice19;
        state.slice93 = state.slice19 & ~state.slice27;
        state.slice159 = state.slice27 | state.slice19;
        // slice116 still holds slice1 AND NOT slice25, and slice127 holds slice25 AND NOT slice1.
        // The chain updates slice131 and then slice26 in place.
        state.slice116 = state.slice33 & state.slice116;
        state.slice116 = state.slice127 ^ state.slice116;
        state.slice116 = state.slice9 | state.slice116;
        state.slice116 = state.slice73 ^ state.slice116;
        state.slice131 = state.slice116 ^ state.slice131;
        state.slice26 = state.slice131 ^ state.slice26;
        // This group splits the new slice26 against slice34, slice58, slice42, slice50 and masks
        // from the slice58 group. slice113, slice34 OR slice58, is read here for slice131 before
        // it is XORed with slice26 in place.
        state.slice131 = state.slice26 & ~state.slice113;
        state.slice131 = state.slice42 & state.slice131;
        state.slice73 = state.slice26 & ~state.slice58;
        state.slice73 = state.slice42 | state.slice73;
        state.slice113 = state.slice113 ^ state.slice26;
        state.slice131 = state.slice113 ^ state.slice131;
        state.slice127 = state.slice26 & state.slice34;
        state.slice127 = state.slice58 ^ state.slice127;
        state.slice127 = state.slice42 & state.slice127;
        state.slice137 = state.slice26 & ~state.slice91;
        state.slice137 = state.slice151 ^ state.slice137;
        state.slice85 = state.slice42 & state.slice137;
        state.slice85 = state.slice139 ^ state.slice85;
        state.slice152 = state.slice26 & state.slice164;
        state.slice152 = state.slice34 ^ state.slice152;
        state.slice64 = state.slice152 ^ state.slice64;
        state.slice64 = state.slice50 & state.slice64;
        // slice2 OR (slice135 OR slice26) is taken twice, once into slice69 and once into
        // slice152. slice152 then becomes that word XOR slice26, which equals (slice2 OR slice135)
        // AND NOT slice26.
        state.slice152 = state.slice135 | state.slice26;
        state.slice69 = state.slice2 | state.slice152;
        state.slice152 = state.slice2 | state.slice152;
        state.slice152 = state.slice26 ^ state.slice152;
        state.slice128 = state.slice26 & ~state.slice34;
        state.slice128 = state.slice145 ^ state.slice128;
        state.slice114 = state.slice42 & state.slice128;
        state.slice128 = state.slice128 & ~state.slice42;
        state.slice72 = state.slice26 & ~state.slice139;
        state.slice72 = state.slice58 ^ state.slice72;
        // slice26 AND slice135 is the base for slice123, slice125 and slice134. slice118 here
        // still holds slice2 AND NOT slice135.
        state.slice94 = state.slice26 & state.slice135;
        state.slice123 = state.slice94 & ~state.slice34;
        state.slice123 = state.slice118 ^ state.slice123;
        state.slice123 = state.slice123 & ~state.slice105;
        state.slice125 = state.slice94 & ~state.slice2;
        state.slice134 = state.slice94 ^ state.slice2;
        state.slice134 = state.slice134 | state.slice34;
        state.slice134 = state.slice94 ^ state.slice134;
        state.slice134 = state.slice105 | state.slice134;
        state.slice97 = state.slice26 & ~state.slice91;
        state.slice97 = state.slice91 ^ state.slice97;
        state.slice97 = state.slice97 & ~state.slice42;
        state.slice97 = state.slice137 ^ state.slice97;
        state.slice79 = state.slice97 ^ state.slice79;
        // slice97 = slice135 XOR slice26, and slice69 becomes slice97 XOR (slice2 OR slice135 OR
        // slice26). slice137 reads slice69 before slice69 is overwritten with slice34 AND NOT
        // itself.
        state.slice97 = state.slice135 ^ state.slice26;
        state.slice69 = state.slice97 ^ state.slice69;
        state.slice137 = state.slice34 & state.slice69;
        state.slice137 = state.slice105 | state.slice137;
        state.slice69 = state.slice34 & ~state.slice69;
        state.slice86 = state.slice2 | state.slice97;
        state.slice48 = state.slice86 | state.slice34;
        state.slice48 = state.slice152 ^ state.slice48;
        state.slice134 = state.slice48 ^ state.slice134;
        state.slice134 = state.slice10 & state.slice134;
        state.slice86 = state.slice86 & ~state.slice34;
        // slice26 AND NOT slice135 goes into slice96 and slice152 before slice48 is replaced by
        // slice26 AND NOT itself, which equals slice26 AND slice135.
        state.slice48 = state.slice26 & ~state.slice135;
        state.slice96 = state.slice48 ^ state.slice96;
        state.slice96 = state.slice96 & ~state.slice105;
        state.slice152 = state.slice48 ^ state.slice2;
        state.slice48 = state.slice26 & ~state.slice48;
        state.slice48 = state.slice2 | state.slice48;
        state.slice48 = state.slice94 ^ state.slice48;
        state.slice48 = state.slice34 & ~state.slice48;
        state.slice48 = state.slice97 ^ state.slice48;
        // slice91 XOR (slice26 AND slice91) equals slice91 AND NOT slice26, so slice13 starts from
        // slice58 AND NOT slice34 AND NOT slice26.
        state.slice13 = state.slice26 & state.slice91;
        state.slice13 = state.slice91 ^ state.slice13;
        state.slice13 = state.slice42 & ~state.slice13;
        state.slice13 = state.slice113 ^ state.slice13;
        state.slice64 = state.slice13 ^ state.slice64;
        state.slice13 = state.slice26 & ~state.slice34;
        state.slice13 = state.slice58 ^ state.slice13;
        state.slice128 = state.slice13 ^ state.slice128;
        state.slice128 = state.slice50 & ~state.slice128;
        state.slice113 = state.slice42 & ~state.slice13;
        state.slice113 = state.slice72 ^ state.slice113;
        state.slice113 = state.slice50 & state.slice113;
        state.slice72 = state.slice26 & ~state.slice145;
        state.slice72 = state.slice145 ^ state.slice72;
        state.slice150 = state.slice72 ^ state.slice150;
        state.slice150 = state.slice50 & ~state.slice150;
        state.slice150 = state.slice85 ^ state.slice150;
        state.slice150 = state.slice4 | state.slice150;
        state.slice72 = state.slice42 & ~state.slice72;
        state.slice85 = state.slice26 & ~state.slice151;
        state.slice85 = state.slice145 ^ state.slice85;
        state.slice85 = state.slice42 | state.slice85;
        state.slice85 = state.slice13 ^ state.slice85;
        state.slice113 = state.slice85 ^ state.slice113;
        state.slice150 = state.slice113 ^ state.slice150;
        // slice150 gathers the masked slice113 and slice85 words and updates slice7 in place for
        // the second time. slice136 then becomes slice7 AND (slice31 OR slice15).
        state.slice7 = state.slice150 ^ state.slice7;
        state.slice136 = state.slice7 & state.slice136;
        state.slice150 = state.slice26 & ~state.slice34;
        state.slice150 = state.slice139 ^ state.slice150;
        // slice150 XOR (slice42 AND NOT slice150) equals slice150 OR slice42, so slice139 ends as
        // that OR.
        state.slice139 = state.slice42 & ~state.slice150;
        state.slice139 = state.slice150 ^ state.slice139;
        state.slice150 = state.slice26 & state.slice58;
        state.slice150 = state.slice145 ^ state.slice150;
        state.slice145 = state.slice42 & state.slice150;
        state.slice145 = state.slice34 ^ state.slice145;
        state.slice145 = state.slice50 & state.slice145;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice145 = state.slice4 | state.slice145;
        state.slice73 = state.slice150 ^ state.slice73;
        state.slice128 = state.slice73 ^ state.slice128;
        state.slice145 = state.slice128 ^ state.slice145;
        // slice145 updates slice21 in place. slice37 AND NOT (slice37 AND NOT slice21) gives
        // slice128 = slice37 AND slice21, and the group splits slice21 against slice37, slice5 and
        // slice84.
        state.slice21 = state.slice145 ^ state.slice21;
        state.slice145 = state.slice37 & ~state.slice21;
        state.slice128 = state.slice37 & ~state.slice145;
        state.slice107 = state.slice145 ^ state.slice107;
        state.slice107 = state.slice107 & ~state.slice84;
        state.slice107 = state.slice21 ^ state.slice107;
        state.slice73 = state.slice5 | state.slice145;
        state.slice73 = state.slice37 ^ state.slice73;
        state.slice73 = state.slice84 | state.slice73;
        state.slice150 = state.slice5 | state.slice145;
        state.slice127 = state.slice145 & ~state.slice5;
        state.slice113 = state.slice21 & ~state.slice37;
        state.slice85 = state.slice5 | state.slice113;
        state.slice13 = state.slice5 | state.slice113;
        state.slice13 = state.slice128 ^ state.slice13;
        state.slice128 = state.slice37 | state.slice113;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice85 = state.slice84 | state.slice85;
        state.slice128 = state.slice128 & ~state.slice5;
        state.slice128 = state.slice21 ^ state.slice128;
        state.slice85 = state.slice128 ^ state.slice85;
        state.slice113 = state.slice113 & ~state.slice5;
        state.slice113 = state.slice145 ^ state.slice113;
        state.slice110 = state.slice113 ^ state.slice110;
        state.slice113 = state.slice37 | state.slice21;
        state.slice95 = state.slice113 ^ state.slice95;
        state.slice113 = state.slice84 & ~state.slice95;
        state.slice113 = state.slice21 ^ state.slice113;
        state.slice73 = state.slice95 ^ state.slice73;
        state.slice95 = state.slice21 ^ state.slice5;
        state.slice145 = state.slice95 | state.slice84;
        state.slice145 = state.slice127 ^ state.slice145;
        state.slice95 = state.slice95 | state.slice84;
        state.slice95 = state.slice13 ^ state.slice95;
        // slice21 XOR slice37 finishes this group by updating slice150 and then slice120.
        state.slice13 = state.slice21 ^ state.slice37;
        state.slice150 = state.slice13 ^ state.slice150;
        state.slice120 = state.slice150 ^ state.slice120;
        // slice150 is reused as slice26 AND slice164, where slice164 is still slice58 OR slice34,
        // and chained through slice72 into slice57 in place.
        state.slice150 = state.slice26 & state.slice164;
        state.slice72 = state.slice150 ^ state.slice72;
        state.slice72 = state.slice50 & state.slice72;
        state.slice72 = state.slice131 ^ state.slice72;
        state.slice72 = state.slice72 & ~state.slice4;
        state.slice72 = state.slice79 ^ state.slice72;
        state.slice57 = state.slice72 ^ state.slice57;
        // After slice57's update, slice72 and slice79 both hold slice57 AND NOT slice41, and
        // slice131, slice150 and slice128 all hold slice57 AND slice41. slice127 = slice3 AND
        // (slice41 XOR slice57).
        state.slice72 = state.slice57 & ~state.slice41;
        state.slice79 = state.slice57 & ~state.slice41;
        state.slice131 = state.slice57 & state.slice41;
        state.slice150 = state.slice57 & state.slice41;
        state.slice13 = state.slice57 & state.slice3;
        state.slice127 = state.slice41 ^ state.slice57;
        state.slice127 = state.slice3 & state.slice127;
        state.slice128 = state.slice57 & state.slice41;
        // slice164 is read once more, as slice26 AND slice164, and replaced. The chain that
        // follows updates slice47 in place.
        state.slice164 = state.slice26 & state.slice164;
        state.slice164 = state.slice151 ^ state.slice164;
        state.slice114 = state.slice164 ^ state.slice114;
        state.slice114 = state.slice50 & ~state.slice114;
        state.slice114 = state.slice139 ^ state.slice114;
        state.slice114 = state.slice114 & ~state.slice4;
        state.slice114 = state.slice64 ^ state.slice114;
        state.slice47 = state.slice114 ^ state.slice47;
        // slice114 = slice135 AND NOT slice26, so slice64 = slice114 OR slice26 equals slice135 OR
        // slice26. slice139 becomes slice135 XOR (slice64 AND NOT slice2).
        state.slice114 = state.slice135 & ~state.slice26;
        state.slice64 = state.slice114 | state.slice26;
        state.slice139 = state.slice64 & ~state.slice2;
        state.slice139 = state.slice135 ^ state.slice139;
        state.slice86 = state.slice139 ^ state.slice86;
        state.slice137 = state.slice86 ^ state.slice137;
        state.slice134 = state.slice137 ^ state.slice134;
        state.slice134 = state.slice134 ^ state.slice25;
        // slice134 has just been finished by an XOR with slice25 and is split against slice115:
        // slice137 and slice164 both get slice115 OR slice134, and slice86 and slice151 both get
        // slice134 AND NOT slice115.
        state.slice137 = state.slice115 | state.slice134;
        state.slice86 = state.slice134 & ~state.slice115;
        state.slice164 = state.slice115 | state.slice134;
        state.slice151 = state.slice134 & ~state.slice115;
        state.slice69 = state.slice139 ^ state.slice69;
        state.slice64 = state.slice64 & ~state.slice2;
        state.slice64 = state.slice64 & ~state.slice34;
        state.slice64 = state.slice125 ^ state.slice64;
        state.slice64 = state.slice10 & ~state.slice64;
        // slice141 still holds slice135 AND NOT slice2 from the slice2 split, so XOR with slice114
        // gives slice135 AND (slice2 XOR slice26). A lane with 135=1, 2=1, 26=0 gives 1.
        state.slice141 = state.slice114 ^ state.slice141;
        state.slice141 = state.slice141 | state.slice34;
        state.slice141 = state.slice2 ^ state.slice141;
        state.slice141 = state.slice105 | state.slice141;
        state.slice125 = state.slice2 | state.slice114;
        state.slice125 = state.slice135 ^ state.slice125;
        state.slice91 = state.slice34 & state.slice125;
        state.slice91 = state.slice152 ^ state.slice91;
        state.slice91 = state.slice91 & ~state.slice105;
        state.slice91 = state.slice48 ^ state.slice91;
        state.slice125 = state.slice125 & ~state.slice34;
        state.slice125 = state.slice97 ^ state.slice125;
        state.slice141 = state.slice125 ^ state.slice141;
        // slice114 XOR (slice114 AND NOT slice2) equals slice114 AND slice2. So slice125 becomes
        // slice118 XOR (slice34 AND slice135 AND NOT slice26 AND slice2).
        state.slice125 = state.slice114 & ~state.slice2;
        state.slice125 = state.slice114 ^ state.slice125;
        state.slice125 = state.slice34 & state.slice125;
        state.slice125 = state.slice118 ^ state.slice125;
        state.slice123 = state.slice125 ^ state.slice123;
        state.slice123 = state.slice10 & ~state.slice123;
        state.slice123 = state.slice91 ^ state.slice123;
        // slice123 updates slice39 in place. slice123 and slice125 then both get slice39 AND NOT
        // slice31, and slice118 and slice48 both get slice39 AND slice31.
        state.slice39 = state.slice123 ^ state.slice39;
        state.slice123 = state.slice39 & ~state.slice31;
        state.slice91 = state.slice31 ^ state.slice39;
        state.slice125 = state.slice39 & ~state.slice31;
        state.slice118 = state.slice39 & state.slice31;
        state.slice48 = state.slice39 & state.slice31;
        // slice97 XOR (slice2 OR slice114) is the last write of the pass. The words set in this
        // closing group are left in the state when transform returns.
        state.slice67 = state.slice2 | state.slice114;
        state.slice67 = state.slice97 ^ state.slice67;
    }
}
