package app.matches;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.draneTix.data.model.MatchesItem;
import com.draneTix.newUI.matchDetail.MatchDetailActivity;

public final class AdapterClickListener implements MatchesAdapter.MatchClickListener {
    public final MatchesTabFragment fragment;

    public AdapterClickListener(MatchesTabFragment matchesTabFragment) {
        this.fragment = matchesTabFragment;
    }

    @Override
    public void onItemClick(View view, int position, MatchesItem model) {
        Activity activity = this.fragment.getActivity();
        // Clicks that arrive while getActivity() returns null are dropped; the tapped item travels under the
        // "model" extra.
        if (activity != null) {
            activity.startActivity(new Intent(this.fragment.requireContext(), MatchDetailActivity.class).putExtra("model", model));
        }
    }
}
