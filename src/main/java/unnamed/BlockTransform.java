package unnamed;

/**
 * One step that works on a block; the bitsliced transforms keep their data in a shared
 * BitsliceState and leave the buffers alone.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
