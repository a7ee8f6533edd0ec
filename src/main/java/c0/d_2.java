package c0;

/** A use case's type. */
public enum d_2 {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_CAPTURE
}
