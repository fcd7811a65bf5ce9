// Stands in for the androidx.databinding runtime (ObservableInt), which Maven Central does not serve.
package androidx.databinding;

/**
 * Holds an int; setting a different value notifies the callbacks with id 0.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
