/*
 * Holds one EditText reference, fixed at construction.
 */
package i2;

import android.widget.EditText;

public final class a_2 {
    public final EditText a;

    public a_2(EditText a) {
        this.a = a;
    }
}
