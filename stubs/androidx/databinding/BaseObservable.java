// Stand-in for the androidx data binding runtime, which no registry here serves.
package androidx.databinding;

/** An Observable that keeps its property callbacks in a CallbackRegistry. */
public class BaseObservable implements Observable {
    private static final CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new CallbackRegistry.NotifierCallback<OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(OnPropertyChangedCallback callback, Observable sender, int fieldId, Void unused) {
                    callback.onPropertyChanged(sender, fieldId);
                }
            };
    private CallbackRegistry<OnPropertyChangedCallback, Observable, Void> callbacks;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        registry(true).add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry = registry(false);
        if (registry != null) registry.remove(callback);
    }

    /** Tells the callbacks that every property changed (field id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry = registry(false);
        if (registry != null) registry.notifyCallbacks(this, fieldId, null);
    }

    private synchronized CallbackRegistry<OnPropertyChangedCallback, Observable, Void> registry(boolean create) {
        if (callbacks == null && create) callbacks = new CallbackRegistry<>(NOTIFIER);
        return callbacks;
    }
}
