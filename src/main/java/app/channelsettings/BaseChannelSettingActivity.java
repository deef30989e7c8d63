/*
 * Hilt base for the channel settings activity. It builds its dependency component lazily, injects
 * the activity before the normal onCreate work runs, and supplies Hilt's view model factory.
 * generatedComponent creates the ActivityComponentManager once, and onCreate relies on it by
 * casting the result to ChannelSettingComponent and injecting. Because this is cast to
 * ChannelSettingActivity, the class only works as that subclass.
 */
package app.channelsettings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneTix.newUI.channelSetting.ChannelSettingActivity;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseChannelSettingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that a manager built by one thread is fully visible to others reading it without
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check under the lock ensures at most one manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ChannelSettingComponent) this.generatedComponent()).injectActivity((ChannelSettingActivity) this);
        super.onCreate(bundle);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's factory when one is available and falls back to the superclass factory when
        // it returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public BaseChannelSettingActivity() {
        this.componentLock = new Object();
    }
}
