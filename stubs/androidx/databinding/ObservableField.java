// Stands in for the androidx.databinding runtime (ObservableField), which Maven Central does not serve.
package androidx.databinding;

/**
 * Holds one object value; setting a different object notifies the callbacks with id 0.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
