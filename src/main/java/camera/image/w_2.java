package camera.image;

/** Watches a submitted buffer; a failure goes to the owner's encoder. */
public final class w_2 implements k0.c_2 {
    public final int kind;
    public final ResourceHolder owner;

    public w_2(int kind, ResourceHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void a(Object value) {
    }

    @Override
    public void e(Throwable t) {
        ((e1.z_2) owner.payload).b(0, t.getMessage(), t);
    }
}
