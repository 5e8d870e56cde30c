/*
 * Shows a step-by-step guide whose cover and steps are either bundled asset images or videos
 * streamed from a configured host. In onCreate the fragment reads its arguments, picks a language
 * directory and builds a GuideViewModel. In onActivityCreated it wires the toolbar and buttons for
 * the ENTRY or REVIEW mode and observes the view model's guide and step LiveData. The buttons move
 * the shared currentStep index and hand it to selectStep, and the step observer redraws text,
 * navigation and media from that index. Lifecycle callbacks restart, stop and release the
 * PlayerManager around the remembered videoUrl.
 */
package com.cyvizo.airblock.ui.guide

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.percentlayout.widget.PercentRelativeLayout

import cc.makeblock.customview.AutoResizeTextView
import cc.makeblock.customview.FitWidthTextView
import cc.makeblock.customview.QingYunTextView
import cc.makeblock.makeblock.engine.video.PlayerManager

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.cyvizo.airblock.R
import com.cyvizo.airblock.vo.Guide
import com.cyvizo.airblock.vo.GuideStep
import com.cyvizo.common.service.AppService
import com.cyvizo.common.util.ExternalAppLauncher
import com.cyvizo.common.view.NewToolBarLayout
import com.cyvizo.servicelib.ServiceLocator

import java.util.Locale

class GuideFragment : Fragment() {

    private lateinit var viewModel: GuideViewModel
    /**
     * Index of the shown step, starting at -1 so the step observer shows the start button instead
     * of the step controller; the buttons keep it between -1 and totalSteps - 1.
     */
    private var currentStep: Int = -1

    /**
     * Folder prefix for asset image paths; it stays empty when the fragment has no ARG_GUIDE_NAME
     * argument.
     */
    private var guideName = ""

    /**
     * Set from the guide's step count by the guide observer, and read by the next button and the
     * step observer to find the last step.
     */
    private var totalSteps: Int = 0

    private lateinit var playerManager: PlayerManager
    /**
     * Stays null until a video has been played; once set, onResume replays it and onPause stops
     * the player.
     */
    private var videoUrl: String? = null

    /**
     * Either "cn" or "en", chosen in onCreate from the default locale, used both in step image
     * paths and by the view model.
     */
    private lateinit var languageDirName: String

    /**
     * Removes this fragment through the activity's fragment manager with a slide-out animation;
     * used by the complete button in REVIEW mode.
     */
    private fun closeFragment() {
        activity!!.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .remove(this)
                .commit()
    }

    /**
     * Looks up a string resource by its name at run time, so guide data can name texts as plain
     * strings; a name with no matching resource gives id 0, and getString then throws
     * Resources.NotFoundException.
     */
    private fun resolveString(resName: String): String {
        return resources.getString(
            resources.getIdentifier(
                resName,
                "string",
                this.activity?.getPackageName()
            )
        )
    }

    private fun showImageFromAssets(resPath: String) {
        // Pausing first stops a playing video behind the image, and it also shows the play
        // overlay.
        pausePlayback()

        requireView().findViewById<ImageView>(R.id.guide_image).visibility = View.VISIBLE
        // The stream is decoded into a Drawable and then closed; the path is relative to the app's
        // assets folder, for example "fly/en/step1.png".
        val ims = activity!!.assets.open(resPath)
        val d = Drawable.createFromStream(ims, null)
        requireView().findViewById<ImageView>(R.id.guide_image).setImageDrawable(d)
        ims.close()

        // The video area is made INVISIBLE rather than GONE, so the layout around it keeps its
        // size.
        requireView().findViewById<PercentRelativeLayout>(R.id.video_holder).visibility =
            View.INVISIBLE
        requireView().findViewById<PlayerView>(R.id.video).visibility = View.INVISIBLE
    }

    private fun playGuideVideo(resName: String) {
        requireView().findViewById<PercentRelativeLayout>(R.id.video_holder).visibility =
            View.VISIBLE
        requireView().findViewById<PlayerView>(R.id.video).visibility = View.VISIBLE
        // The play overlay is shown because play is called with false as its third argument, and
        // the user then starts the video by tapping.
        requireView().findViewById<RelativeLayout>(R.id.playBtn).visibility = View.VISIBLE

        requireView().findViewById<ImageView>(R.id.guide_image).visibility = View.INVISIBLE

        // The URL is the video host setting plus the resource name: for "intro", the last part is
        // "intro.mp4". It is kept in videoUrl so onResume can start the same video again.
        val videoName = resName + ".mp4"
        val videoPathname = getString(R.string.airblock_guide_video_host) + videoName
        videoUrl = videoPathname

        // The same listener is attached on every play, so progress and end-of-video handling apply
        // to covers and steps alike.
        playerManager.play(
            requireView().findViewById<PlayerView>(R.id.video),
            videoPathname,
            false,
            playerListener
        )
    }

    /**
     * Every callback that touches the view first checks that the activity exists and is not
     * destroyed, because player events can arrive while the fragment is going away.
     */
    private val playerListener = object : Player.EventListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            if (activity != null && !activity!!.isDestroyed) {
                if (isLoading) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.INVISIBLE
                }
            }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

        }

        override fun onSeekProcessed() {

        }

        override fun onPositionDiscontinuity(reason: Int) {
        }

        override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
        }

        override fun onPlayerError(error: ExoPlaybackException) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
        }

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        }

        // The progress bar is hidden on every state change and shown again only while buffering,
        // so it never stays visible after loading finishes.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (activity != null && !activity!!.isDestroyed) {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.INVISIBLE

                if (playbackState == com.google.android.exoplayer2.Player.STATE_ENDED) {
                    // Rewind to the start once the video has played to its end
                    if (playerManager.getCurrentPosition() == playerManager.getDuration()) {
                        pausePlayback()
                        playerManager.seekTo(0)
                    }
                } else if (playbackState == com.google.android.exoplayer2.Player.STATE_BUFFERING) {
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are not added twice if the view is created again.
     */
    private fun bindViewModel(viewModel: GuideViewModel) {
        viewModel.guideLiveData.observe(
            viewLifecycleOwner,
            Observer<Guide> { guide ->
                requireView().findViewById<NewToolBarLayout>(R.id.tool_bar)
                    .setTitle(resolveString(guide.title))

                requireView().findViewById<AutoResizeTextView>(R.id.text_title).text =
                    resolveString(guide.title)
                // Stored before any step is shown, because the next button and the step observer
                // compare currentStep against it.
                totalSteps = guide.steps.size

                // Guide cover is either a video or an image from the assets
                if (guide.coverIsVideo) {
                    playGuideVideo(guide.coverName)
                } else {
                    // Cover images sit directly under the guide folder, for example
                    // "fly/cover.png", while step images sit in the language subfolder.
                    showImageFromAssets("$guideName/${guide.coverName}.png")
                }

                // The guide description is shown first; each step that arrives later replaces it
                // with that step's own description.
                requireView().findViewById<FitWidthTextView>(R.id.guide_description).text =
                    resolveString(guide.description)
                requireView().findViewById<AutoResizeTextView>(R.id.guide_step_total_count).text =
                    guide.steps.size.toString()
            }
        )

        viewModel.stepLiveData.observe(
            viewLifecycleOwner,
            Observer<GuideStep> { step ->
                requireView().findViewById<FitWidthTextView>(R.id.guide_description).text =
                    resolveString(step.description)
                // The label is one-based: currentStep 0 shows "1", and currentStep -1 shows "0".
                requireView().findViewById<AutoResizeTextView>(R.id.guide_step_current_index).text =
                    (currentStep + 1).toString()

                if (currentStep == -1) {
                    requireView().findViewById<PercentRelativeLayout>(R.id.button_start).visibility =
                        View.VISIBLE
                    requireView().findViewById<PercentRelativeLayout>(R.id.guide_step_controller).visibility =
                        View.INVISIBLE
                } else {
                    requireView().findViewById<PercentRelativeLayout>(R.id.button_start).visibility =
                        View.INVISIBLE
                    requireView().findViewById<PercentRelativeLayout>(R.id.guide_step_controller).visibility =
                        View.VISIBLE
                }

                // The back button is turned off for step 0 and for the start screen: with
                // currentStep 0 the disabled icon is set and clicks are ignored.
                if (currentStep < 1) {
                    requireView().findViewById<Button>(R.id.button_last_step)
                        .setBackgroundResource(R.drawable.airblock_icon_guide_last_step_disabled)
                    requireView().findViewById<Button>(R.id.button_last_step).isClickable = false
                } else {
                    requireView().findViewById<Button>(R.id.button_last_step)
                        .setBackgroundResource(R.drawable.airblock_selector_icon_last_step)
                    requireView().findViewById<Button>(R.id.button_last_step).isClickable = true
                }

                // On the last step the complete button takes the place of the next button: with
                // totalSteps 5, currentStep 4 meets 4 >= 4.
                if (currentStep >= totalSteps - 1) {
                    requireView().findViewById<Button>(R.id.button_complete_step).visibility =
                        View.VISIBLE
                    requireView().findViewById<Button>(R.id.button_next_step).visibility =
                        View.INVISIBLE

                    requireView().findViewById<Button>(R.id.button_next_step).isClickable = false
                } else {
                    requireView().findViewById<Button>(R.id.button_complete_step).visibility =
                        View.INVISIBLE
                    requireView().findViewById<Button>(R.id.button_next_step).visibility =
                        View.VISIBLE

                    requireView().findViewById<Button>(R.id.button_next_step).isClickable = true
                }

                // Show the step's video or image every time the step changes
                if (step.isVideo) {
                    playGuideVideo(step.resName)
                } else {
                    // The player is stopped before showing a step image, so the audio of a
                    // previous step's video does not keep playing.
                    playerManager.stop()
                    showImageFromAssets("$guideName/$languageDirName/${step.resName}.png")
                }

                // The link is chosen with the same Chinese-or-other language check as
                // languageDirName.
                val url_language = if (Locale.getDefault().language == "zh") {
                    step.url_cn
                } else {
                    step.url_en
                }

                // The url button is only shown when the step has a url
                if (url_language.isNullOrEmpty()) {
                    // GONE removes the link button from the layout entirely, so steps without a
                    // link leave no empty space.
                    requireView().findViewById<PercentRelativeLayout>(R.id.button_url).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<PercentRelativeLayout>(R.id.button_url).visibility =
                        View.VISIBLE

                    requireView().findViewById<QingYunTextView>(R.id.text_url_description).text =
                        resolveString(step.urlDescription)

                    // A new listener is set on every step, so the button always opens the link of
                    // the step being shown.
                    requireView().findViewById<PercentRelativeLayout>(R.id.button_url)
                        .setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                ExternalAppLauncher.openUrl(
                                    activity!!,
                                    url_language
                                )
                            }
                        })
                }
            }
        )
    }

    /**
     * Pausing and the visible play overlay go together, and resumePlayback reverses both, so the
     * overlay tells whether a tap will play or pause.
     */
    private fun pausePlayback() {
        requireView().findViewById<RelativeLayout>(R.id.playBtn).visibility =
            View.VISIBLE
        playerManager.pause()
    }

    private fun resumePlayback() {
        requireView().findViewById<RelativeLayout>(R.id.playBtn).visibility =
            View.INVISIBLE
        playerManager.resume()
    }

    /**
     * Runs after the view exists, so the views are looked up here; viewModel was already created
     * in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The play button is a custom overlay instead of the player's controller.
        requireView().findViewById<PlayerView>(R.id.video).useController = false

        // The mode decides the toolbar and what the complete button does; any value other than
        // "ENTRY" or "REVIEW" leaves the layout's toolbars as they are and sets no complete-button
        // listener.
        val strGuideFunction = arguments!!.getString(ARG_GUIDE_FUNCTION)

        // The guide is opened either as ENTRY or as REVIEW
        if (strGuideFunction == "ENTRY") {
            requireView().findViewById<NewToolBarLayout>(R.id.tool_bar).visibility = View.VISIBLE
            requireView().findViewById<PercentRelativeLayout>(R.id.tool_bar_review).visibility =
                View.GONE

            // In ENTRY mode finishing the guide goes on to the guide panel activity through the
            // AppService found by ServiceLocator, passing the guide name.
            requireView().findViewById<Button>(R.id.button_complete_step)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val service: AppService =
                            ServiceLocator.getService(AppService::class.java)
                        service.jumpToAirBlockGuidePanelActivity(activity!!, guideName)
                    }
                })
        } else if (strGuideFunction == "REVIEW") {
            requireView().findViewById<NewToolBarLayout>(R.id.tool_bar).visibility = View.GONE
            requireView().findViewById<PercentRelativeLayout>(R.id.tool_bar_review).visibility =
                View.VISIBLE

            // In REVIEW mode both the complete button and the close icon just slide this fragment
            // away.
            requireView().findViewById<Button>(R.id.button_complete_step)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        closeFragment()
                    }
                })

            requireView().findViewById<ImageView>(R.id.icon_close)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        fragmentManager!!.beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_in_bottom,
                                R.anim.slide_out_bottom
                            )
                            .remove(this@GuideFragment)
                            .commit()
                    }
                })
        }

        bindViewModel(viewModel)

        // Each navigation button changes currentStep before calling selectStep, because the step
        // observer reads currentStep for its labels and buttons; the bounds checks keep the index
        // between 0 and totalSteps - 1.
        requireView().findViewById<Button>(R.id.button_last_step)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (currentStep > 0) {
                        currentStep -= 1
                        viewModel.selectStep(currentStep)
                    }
                }
            })

        requireView().findViewById<Button>(R.id.button_next_step)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (currentStep < totalSteps - 1) {
                        currentStep += 1
                        viewModel.selectStep(currentStep)
                    }
                }
            })

        // Start always begins at step 0, leaving the start screen that currentStep -1 stands for.
        requireView().findViewById<PercentRelativeLayout>(R.id.button_start)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    currentStep = 0
                    viewModel.selectStep(currentStep)
                }
            })

        // Tapping the video toggles between play and pause
        requireView().findViewById<PercentRelativeLayout>(R.id.video_holder)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (playerManager.isPlaying()) {
                        pausePlayback()
                    } else {
                        resumePlayback()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The player is created once per fragment instance here and released in onDestroyView.
        playerManager = PlayerManager(activity)

        languageDirName = if (Locale.getDefault().language == "zh") {
            "cn"
        } else {
            "en"
        }

        guideName = arguments?.getString(ARG_GUIDE_NAME) ?: ""

        // The view model is created with the guide name and language directory
        var factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return GuideViewModel(guideName, languageDirName) as T
            }
        }
        // Scoping to this fragment means the same view model instance is returned for the
        // fragment's lifetime, including after a configuration change.
        viewModel = ViewModelProviders.of(this, factory).get(GuideViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.airblock_guide_entry_fragment, container, false)
    }

    /**
     * In ENTRY mode the guide is the purpose of its host, so destroying the fragment also finishes
     * the activity; in REVIEW mode the activity stays.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (context != null && context is Activity) {
            val strGuideFunction = arguments?.getString(ARG_GUIDE_FUNCTION)
            if (strGuideFunction == "ENTRY") {
                (context as Activity).finish()
            }
        }
    }

    companion object {
        const val ARG_GUIDE_NAME = "GUIDE_NAME"
        const val ARG_GUIDE_FUNCTION = "GUIDE_FUNCTION"

        /**
         * The title is stored as the guide name used for asset paths and the view model; function
         * should be "ENTRY" or "REVIEW" for the buttons to be wired.
         */
        fun newInstance(title: String?, function: String): GuideFragment {
            val guideFragment = GuideFragment()
            val args = Bundle()
            args.putString(ARG_GUIDE_NAME, title)
            args.putString(ARG_GUIDE_FUNCTION, function)

            guideFragment.arguments = args
            return guideFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The player is released together with the view it draws into.
        playerManager.release()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only hiding is handled: the video surfaces are made invisible, and showing the fragment
        // again does not restore them here.
        if (hidden) {
            requireView().findViewById<PlayerView>(R.id.video).visibility = View.INVISIBLE
            requireView().findViewById<PercentRelativeLayout>(R.id.video_holder).visibility =
                View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        // Replays the last video from its stored URL after a pause, again waiting for a tap since
        // autoplay is false.
        if (videoUrl != null) {
            playerManager.play(
                requireView().findViewById<PlayerView>(R.id.video),
                videoUrl,
                false,
                playerListener
            )
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops the player when the fragment leaves the foreground, but only if a video has been
        // played.
        if (videoUrl != null) {
            playerManager.stop()
        }
    }
}
