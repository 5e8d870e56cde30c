/*
 * Holds six display values of a dashboard as bindable properties. Each setter stores its value and
 * then calls notifyPropertyChanged with a fixed numeric id, so the binding re-reads only the
 * getter it ties to that id. No value is checked or clamped on the way in.
 */
package cc.makeblock.makeblock.widget.dashboard;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * What the Airblock dashboard widget shows: a title, a value text, a progress ring, an arrow and
 * two gauges. Each setter tells the bound view under the property id its binding listens to.
 */
public class AirDashBoardModel extends BaseObservable {
    private String title;
    private String subtitle;
    /**
     * The setter keeps any float as given and enforces no range.
     */
    private float progress;
    private float arrowRotation;
    /**
     * ViewFloatBinder.setCropPercent passes such a float unchanged to
     * CropImageView.setCropPercent.
     */
    private float compassCropPercent;
    private float backgroundCropPercent;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The id is a literal, not a generated constant. The view refreshes the title only if its
        // binding watches this same number, whereas notifyChange would refresh every property.
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(79);
    }

    @Bindable
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        notifyPropertyChanged(26);
    }

    @Bindable
    public float getArrowRotation() {
        return arrowRotation;
    }

    public void setArrowRotation(float arrowRotation) {
        this.arrowRotation = arrowRotation;
        notifyPropertyChanged(25);
    }

    @Bindable
    public float getCompassCropPercent() {
        return compassCropPercent;
    }

    public void setCompassCropPercent(float compassCropPercent) {
        this.compassCropPercent = compassCropPercent;
        notifyPropertyChanged(76);
    }

    @Bindable
    public float getBackgroundCropPercent() {
        return backgroundCropPercent;
    }

    public void setBackgroundCropPercent(float backgroundCropPercent) {
        this.backgroundCropPercent = backgroundCropPercent;
        notifyPropertyChanged(3);
    }
}
