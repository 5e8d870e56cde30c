/*
 * Shows a full-screen dialog that binds guide content to a layout and closes itself once the view
 * model reports it is done. A guide data object, a name and a directory go in through
 * newInstance's argument bundle. onCreate reads them back, and onCreateView hands them to a new
 * ExpandGuideViewModel bound to the inflated layout. onActivityCreated then watches that view
 * model's dismissed flag.
 */
package cc.makeblock.makeblock.scene.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import cc.makeblock.makeblock.R;
import cc.makeblock.makeblock.bean.ExpandGuideData;
import cc.makeblock.makeblock.databinding.FragmentExpandGuideBinding;
import cc.makeblock.makeblock.viewmodel.ExpandGuideViewModel;

import com.cyvizo.common.base.BaseDialogFragment;

public class ExpandGuideFragment extends BaseDialogFragment {
    private static final String GUIDE_DATA_KEY = "guide_data";
    private static final String NAME_KEY = "name";
    private static final String DIRECTORY_KEY = "directory";
    private ExpandGuideData guideData;
    private String name;
    private String directory;
    private ExpandGuideViewModel viewModel;

    /**
     * Puts the values in the arguments bundle rather than in fields, so the framework can restore
     * them if it recreates the fragment.
     */
    public static ExpandGuideFragment newInstance(ExpandGuideData data, String name, String directory) {
        ExpandGuideFragment fragment = new ExpandGuideFragment();
        Bundle args = new Bundle();
        args.putSerializable(GUIDE_DATA_KEY, data);
        args.putString(NAME_KEY, name);
        args.putString(DIRECTORY_KEY, directory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModel is assigned in onCreateView, which runs before this callback. The dialog
        // closes as soon as dismissed becomes true.
        viewModel.dismissed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((ObservableBoolean) sender).get()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, which is why it sits in onCreate;
        // the theme makes the dialog full-screen and title-less.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Assumes the fragment came from newInstance; with no arguments, getArguments returns null
        // and this line throws.
        guideData = (ExpandGuideData) getArguments().getSerializable(GUIDE_DATA_KEY);
        name = getArguments().getString(NAME_KEY);
        directory = getArguments().getString(DIRECTORY_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, so it comes before
        // inflation and before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setWindowAnimations(R.style.window_bottom_top_animation);
        FragmentExpandGuideBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expand_guide, container, false);
        // The view model is kept in a field so onActivityCreated can attach its dismiss callback
        // to the same instance.
        binding.setViewModel(viewModel = new ExpandGuideViewModel(guideData, name, directory));
        return binding.getRoot();
    }
}
