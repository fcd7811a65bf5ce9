// Stand-in for androidx.recyclerview:recyclerview-selection (not served on Maven Central):
// ItemKeyProvider, which maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

import androidx.annotation.Nullable;

public abstract class ItemKeyProvider<K> {

    /** Every item has a key, bound to a view or not. */
    public static final int SCOPE_MAPPED = 0;

    /** The scope is taken for the callers' sake; this stand-in asks keys of bound items only. */
    protected ItemKeyProvider(int scope) {
    }

    @Nullable
    public abstract K getKey(int position);

    /** RecyclerView.NO_POSITION when the key has no position. */
    public abstract int getPosition(K key);
}
