package b0;

/** A feature that can be grouped with others. */
public enum a_2 {
    HDR_HLG10(b_2.DYNAMIC_RANGE),
    FPS_60(b_2.FPS_RANGE),
    PREVIEW_STABILIZATION(b_2.VIDEO_STABILIZATION),
    IMAGE_ULTRA_HDR(b_2.IMAGE_FORMAT);

    private final b_2 type;

    a_2(b_2 type) {
        this.type = type;
    }

    /** The feature's type. */
    public b_2 a() {
        return type;
    }
}
