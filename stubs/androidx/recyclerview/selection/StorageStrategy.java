// Stand-in for androidx.recyclerview:recyclerview-selection (not served on Maven Central):
// StorageStrategy, which names the key type of a selection.
package androidx.recyclerview.selection;

public final class StorageStrategy<K> {

    private StorageStrategy() {
    }

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<>();
    }
}
