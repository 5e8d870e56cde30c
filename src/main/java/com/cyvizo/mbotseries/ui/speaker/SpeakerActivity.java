/*
 * Push-to-talk screen for three robot kinds. createModel picks the mBot, mBot2 or Ranger speaker
 * model from MKRepository, and onCreate inflates the matching layout and stores the model in a
 * typed field. onCreate also turns presses on speaker_button into startListening and stopListening
 * calls. After the layout is set, a one-time guide cover may appear, and only once it is finished,
 * or if it was already shown, is microphone permission requested. onDestroy releases the stored
 * model.
 */
package com.cyvizo.mbotseries.ui.speaker;

import android.Manifest;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import cc.makeblock.makeblock.engine.utils.EngineUtils;

import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.util.RequestPermissionHelper;
import com.cyvizo.common.view.UserGuideCoverView;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.Mbot2SpeakerActivityBinding;
import com.cyvizo.mbotseries.databinding.SpeakerActivityBinding;
import com.cyvizo.mbotseries.databinding.SpeakerActivityBinding2;
import com.cyvizo.mbotseries.ui.ControlModel;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpeakerActivity extends PlaygroundActivity<ControlModel> {

    /**
     * onCreate sets only one of these three fields, in the branch that matches the model; the
     * other two stay null, and onDestroy relies on that.
     */
    private SpeakerViewModel mbotSpeakerViewModel;

    private RangerSpeakerViewModel rangerSpeakerViewModel;

    private Mbot2SpeakerViewModel mbot2SpeakerViewModel;

    /*
    * 判断是否已经展示过用户引导， 若就没有，则展示用户引导。
    * */
    private void showGuideIfNeeded() {
        // If the guide was already shown, the permission request happens at once.
        if (EngineUtils.isUserGuideShown(EngineUtils.getUserGuideKey())) {
            requestAudioPermission();
        } else {
            // Otherwise a full-screen cover with the speaker guide layout is laid over the
            // inflated content, and the permission request waits for the cover's finish callback.
            UserGuideCoverView coverView = new UserGuideCoverView(SpeakerActivity.this);
            coverView.setLayoutIds(new int[]{R.layout.mbotseries_speaker_guide_layout});
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            addContentView(coverView, layoutParams);
            // The key is marked as soon as the cover is added, before the user finishes, so the
            // cover does not come back even if the screen closes mid-guide.
            EngineUtils.markUserGuideShown(EngineUtils.getUserGuideKey());
            coverView.setOnFinishListner(new UserGuideCoverView.OnFinishListener() {
                @Override
                public void onFinish() {
                    requestAudioPermission();
                }
            });
        }
    }

    /**
     * Both helpers query MKRepository on every call and cache nothing, so createModel and onCreate
     * each read the current answer.
     */
    private boolean isMbot(){
        MKRepository repository = MKRepository.instance;
        return repository.isMbot();
    }

    private boolean isMbot2(){
        MKRepository repository = MKRepository.instance;
        return repository.isMbot2();
    }

    @Override
    protected ControlModel createModel() {
        // mBot is tested before mBot2, and Ranger is the fallback; onCreate branches in the same
        // order, so its casts match the model built here.
        if (isMbot()){
            return new SpeakerViewModel(this);
        }else if (isMbot2()){
            return new Mbot2SpeakerViewModel(this);
        }else {
            return new RangerSpeakerViewModel(this);
        }
    }

    /**
     * Asks for RECORD_AUDIO and shows a tip message; the cancel listener does nothing beyond
     * returning.
     */
    public void requestAudioPermission(){
        RequestPermissionHelper requestPermissionHelper = new RequestPermissionHelper(this);
            requestPermissionHelper.withPermissions(Manifest.permission.RECORD_AUDIO)
                    .withMessageId(R.string.permission_audio_tip)
                    .withCancelListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    }).requestPermissions();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each branch inflates its own layout, keeps the model in the matching typed field and
        // attaches a touch listener to that layout's speaker_button.
        if (isMbot()) {
            SpeakerActivityBinding2 binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_mbot_speaker_activity);
            mbotSpeakerViewModel = (SpeakerViewModel) model;
            binding.setViewModel(mbotSpeakerViewModel);
            // Press-and-hold behaviour: ACTION_DOWN dims the button to 0.7 alpha and starts
            // listening, while ACTION_UP or ACTION_CANCEL restores full alpha and stops. Moves and
            // other actions are ignored.
            binding.getRoot().findViewById(R.id.speaker_button).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            v.setAlpha(0.7f);
                            mbotSpeakerViewModel.startListening();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            v.setAlpha(1f);
                            mbotSpeakerViewModel.stopListening();
                            break;
                    }
                    // Returning false leaves the event to the view's own handling; later UP or
                    // CANCEL events reach this listener only if that handling takes the gesture.
                    return false;
                }
            });
        } else if (isMbot2()){
            Mbot2SpeakerActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_mbot2_speaker_activity);
            mbot2SpeakerViewModel = (Mbot2SpeakerViewModel) model;
            binding.setSpeakerViewModel(mbot2SpeakerViewModel);
            // Same press-and-hold handling as the mBot branch, driving the mBot2 model.
            binding.getRoot().findViewById(R.id.speaker_button).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            v.setAlpha(0.7f);
                            mbot2SpeakerViewModel.startListening();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            v.setAlpha(1f);
                            mbot2SpeakerViewModel.stopListening();
                            break;
                    }
                    return false;
                }
            });
        }else {
            SpeakerActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.mbotseries_ranger_speaker_activity);
            rangerSpeakerViewModel = (RangerSpeakerViewModel) model;
            binding.setSpeakerViewModel(rangerSpeakerViewModel);
            // Same press-and-hold handling again, driving the Ranger model.
            binding.getRoot().findViewById(R.id.speaker_button).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            v.setAlpha(0.7f);
                            rangerSpeakerViewModel.startListening();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            v.setAlpha(1f);
                            rangerSpeakerViewModel.stopListening();
                            break;
                    }
                    return false;
                }
            });
        }
        // Runs after setContentView so the guide cover is added on top of the inflated layout; a
        // later setContentView would remove the cover.
        showGuideIfNeeded();
    }

    @Override
    protected void onDestroy() {
        // Releases whichever model onCreate stored before the base teardown runs; the null checks
        // skip the two fields that stay unset.
        if (mbotSpeakerViewModel!=null){
            mbotSpeakerViewModel.release();
        }
        if (mbot2SpeakerViewModel!=null){
            mbot2SpeakerViewModel.release();
        }
        if (rangerSpeakerViewModel!=null){
            rangerSpeakerViewModel.release();
        }

        super.onDestroy();
    }
}
