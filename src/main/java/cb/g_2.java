package cb;

import db.t_2;

public final class g_2 {
    /** Stands for null inside bb.s_2. */
    public static final t_2 a = new t_2("NULL");
}
