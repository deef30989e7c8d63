package app.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;

import app.util.x_2;
import s8.a_2;
import t8.e_2;
import t8.f_2;
import v8.b_2;

public abstract class BaseFragment extends Fragment implements b_2<Object> {
    public ContextWrapper contextWrapper;
    public volatile e_2 componentManager;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public void J(Activity activity) {
        this.F = true;
        ContextWrapper wrapper = this.contextWrapper;
        // A second attach passes only if nothing is wrapped yet, or the wrapper's activity is this
        // one.
        x_2.b(wrapper == null || e_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater Q(Bundle bundle) {
        // Inflated views get a context wrapped around this fragment, not the bare parent context.
        return LayoutInflater.from(new f_2(super.Q(bundle), this));
    }

    @Override // v8.b_2
    public final Object e() {
        // Double-checked locking: volatile on componentManager makes the instance built under the
        // lock fully visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    // Wraps the context and injects this fragment only on the first attach.
    public final void injectIfNeeded() {
        // Both J and K end here, and a non-null wrapper marks injection done, so it runs once.
        if (this.contextWrapper == null) {
            this.contextWrapper = new f_2(super.n(), this);
            ((FragmentInjector) e()).injectFragment((MatchesTabFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void K(Context context) {
        super.K(context);
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public f0_2.b_2 o() {
        f0_2.b_2 hiltFactory = a_2.c(this);
        // Falls back to the default factory when a_2.c gives null.
        return hiltFactory != null ? hiltFactory : super.o();
    }

    @Override // androidx.fragment.app.Fragment
    public Context n() {
        return this.contextWrapper;
    }
}
