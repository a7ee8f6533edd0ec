package b0;

/** A feature's type. */
public enum b_2 {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT
}
