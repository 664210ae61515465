// Stand-in for Fragmentation's SupportFragment: start/pop/results within the fragment's container.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = RESULT_CANCELED;
    private Bundle resultData;

    public void start(ISupportFragment toFragment) {
        push(getParentFragmentManager(), getId(), this, toFragment);
    }

    /** Replaces this fragment with toFragment. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        fm.popBackStackImmediate();
        push(fm, containerId, (Fragment) top(fm), toFragment);
    }

    /** onFragmentResult(requestCode, ...) reaches this fragment when toFragment pops. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        start(toFragment);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void pop() {
        pop(getParentFragmentManager());
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility here comes only from this fragment's own resume and hidden state; the library
        // also takes the parent fragment's visibility into account.
        if (!isHidden()) onSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) onSupportVisible();
    }

    /**
     * Adds the fragment with no transition animation, unlike the library, whose default animator
     * slides fragments in and out.
     */
    static void push(FragmentManager fm, int containerId, Fragment from, ISupportFragment to) {
        FragmentTransaction t = fm.beginTransaction().add(containerId, (Fragment) to);
        if (from != null) t.hide(from);
        t.addToBackStack(null).commit();
        fm.executePendingTransactions();
    }

    /** Pops the top entry, keeping the root; a started-for-result fragment reports to its starter. */
    static void pop(FragmentManager fm) {
        if (fm.getBackStackEntryCount() < 2) return;
        ISupportFragment top = top(fm);
        fm.popBackStackImmediate();
        if (top instanceof SupportFragment) {
            SupportFragment f = (SupportFragment) top;
            if (f.resultTarget != null) f.resultTarget.onFragmentResult(f.requestCode, f.resultCode, f.resultData);
        }
    }

    /** The last added shown support fragment, else the last added one. */
    static ISupportFragment top(FragmentManager fm) {
        List<Fragment> list = fm.getFragments();
        ISupportFragment last = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            Fragment f = list.get(i);
            if (!(f instanceof ISupportFragment)) continue;
            if (!f.isHidden()) return (ISupportFragment) f;
            if (last == null) last = (ISupportFragment) f;
        }
        return last;
    }
}
