package camera.image;

/** The image source. */
public final class e_2 {
    /** The lock that guards q. */
    public final Object s = new Object();
    /** Closed: nothing more is posted once it is set under s. */
    public boolean q;
}
