/*
 * One music screen serves three robot kinds. createModel picks the mBot, mBot2 or Ranger music
 * model from MKRepository, and Ranger is the fallback when neither mBot check holds. onCreate
 * inflates the matching layout and binding class and binds the downcast model, and onStop ends
 * whatever that model is playing.
 */
package com.cyvizo.mbotseries.ui.music;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.mbotseries.R;
import com.cyvizo.mbotseries.databinding.MusicActivityBinding;
import com.cyvizo.mbotseries.databinding.MusicActivityBinding2;
import com.cyvizo.mbotseries.databinding.MusicActivityBinding3;
import com.cyvizo.mbotseries.ui.ControlModel;
import com.cyvizo.mbotseries.ui.PlaygroundActivity;

public class MusicActivity extends PlaygroundActivity<ControlModel> {

    @Override
    protected ControlModel createModel() {
        MKRepository repository = MKRepository.instance;
        // isMbot is tested before isMbot2, so it wins if both hold; onCreate must test in the
        // same order.
        if (repository.isMbot())
            return new MbotMusicViewModel();
        else return repository.isMbot2() ? new Mbot2MusicViewModel() : new RangerMusicViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MKRepository repository = MKRepository.instance;
        if (repository.isMbot()) {
            MusicActivityBinding3 binding = DataBindingUtil.setContentView(
                    this, R.layout.mbotseries_mbot_music_activity);
            // Each cast assumes model holds the object createModel built and that the repository
            // still gives the same answers; any mismatch would throw ClassCastException.
            binding.setViewModel((MbotMusicViewModel) model);
        } else if (repository.isMbot2()) {
            MusicActivityBinding2 binding = DataBindingUtil.setContentView(
                    this, R.layout.mbotseries_mbot2_music_activity);
            binding.setViewModel((Mbot2MusicViewModel) model);
        } else {
            MusicActivityBinding binding = DataBindingUtil.setContentView(
                    this, R.layout.mbotseries_ranger_music_activity);
            binding.setViewModel((RangerMusicViewModel) model);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Each check dispatches to the concrete model's stopPlayback, so leaving the screen stops
        // playback on every model type built above. A model of any other type is left untouched.
        if (model instanceof MbotMusicViewModel){
            ((MbotMusicViewModel)model).stopPlayback();
        }else if(model instanceof Mbot2MusicViewModel){
            ((Mbot2MusicViewModel)model).stopPlayback();
        }else if(model instanceof RangerMusicViewModel){
            ((RangerMusicViewModel)model).stopPlayback();
        }
    }


}
