package app.callback;

import remote.RemoteValue;

public interface ValueCallback2 {
    void onError(String message);

    void onFetchSuccess(String name, RemoteValue value);
}
