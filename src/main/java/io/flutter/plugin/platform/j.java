package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

import java.util.HashSet;

/** The platform views controller. */
public final class j {
    /** View ids. */
    public final HashSet<Integer> C = new HashSet<>();
    /** Views by id. */
    public final SparseArray<View> w = new SparseArray<>();
}
