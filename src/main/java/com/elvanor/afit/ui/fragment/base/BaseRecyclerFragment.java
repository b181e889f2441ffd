/*
 * Base fragment for subclasses that show one vertical list. The binding inflates
 * `FragmentBaseRecyclerBinding`, and `initView` gives its `rvHistory` a `LinearLayoutManager`
 * before calling the subclass's `initAdapter`. When the view is destroyed, `onViewReleased` runs
 * after the superclass cleanup.
 */
package com.elvanor.afit.ui.fragment.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvanor.afit.base.BaseFragment;
import com.elvanor.afit.databinding.FragmentBaseRecyclerBinding;

public abstract class BaseRecyclerFragment extends BaseFragment<FragmentBaseRecyclerBinding> {

    @Override
    public FragmentBaseRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the container to the fragment host.
        FragmentBaseRecyclerBinding inflate = FragmentBaseRecyclerBinding.inflate(inflater, container, false);
        return inflate;
    }

    @Override
    public void onViewReleased() {

    }

    @Override
    public void initView() {
        RecyclerView recyclerView = ((FragmentBaseRecyclerBinding) getBinding()).rvHistory;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        initAdapter();
    }

    /**
     * Called from `initView` after the layout manager is set, so implementations can attach their
     * adapter to `rvHistory` directly.
     */
    public abstract void initAdapter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after `super.onDestroyView()`, giving subclasses that override the empty hook a
        // place to release view references.
        onViewReleased();
    }
}
