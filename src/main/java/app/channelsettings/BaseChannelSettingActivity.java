package app.channelsettings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.draneTix.newUI.channelSetting.ChannelSettingActivity;

import app.compat.BaseCompatActivity;
import app.factories.HiltFragmentUtils;
import app.generated.GeneratedComponentManager;
import app.managers.ActivityComponentManager;

/**
 * Base for ChannelSettingActivity. It creates its component manager lazily and injects before
 * onCreate runs.
 */
public abstract class BaseChannelSettingActivity extends BaseCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock guarantee a single manager even
        // if the first calls are concurrent.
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
        ViewModelProvider.Factory factory = HiltFragmentUtils.getActivityFactory(this);
        // Falls back to the default factory when no Hilt factory is supplied.
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public BaseChannelSettingActivity() {
        this.componentLock = new Object();
    }
}
