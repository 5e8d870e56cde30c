/*
 * Holds one guide entry together with its group name and asset folder, and serves data binding
 * with text fields, a link chosen by language, an image read from app assets, and an observable
 * dismissed flag. openLink opens the same URL that getLocalizedLink returns. onDismiss only sets
 * the flag to true, and nothing in this class sets it back.
 */
package cc.makeblock.makeblock.viewmodel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import cc.makeblock.makeblock.base.App;
import cc.makeblock.makeblock.bean.ExpandGuideData;
import cc.makeblock.makeblock.helper.ProgramLauncher;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class ExpandGuideViewModel extends BaseObservable {
    /**
     * Observable, so bound views react when onDismiss sets it to true.
     */
    public ObservableBoolean dismissed = new ObservableBoolean(false);
    private String groupName;
    private String folder;
    private ExpandGuideData data;

    public ExpandGuideViewModel(ExpandGuideData data, String gn, String folder) {
        this.groupName = gn;
        this.folder = folder;
        this.data = data;
    }

    /**
     * Uses the English link by default and the Chinese link when the default locale's language is
     * "zh", compared without regard to case.
     */
    public String getLocalizedLink() {
        String link = data.link.en;
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("zh")) {
            link = data.link.cn;
        }
        return link;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPlayMessage() {
        return data.playMsg;
    }

    public void openLink(Activity a) {
        ProgramLauncher.openWebPage(a, getLocalizedLink());
    }

    public void onDismiss() {
        dismissed.set(true);
    }

    public String getFormMessage() {
        return data.formMsg;
    }

    /**
     * Reads settings/MakeblockAppResource/Expand/<folder>/<imgName>.png from assets, so folder "a"
     * and imgName "b" give Expand/a/b.png. Returns null if opening or closing throws IOException.
     */
    public Drawable loadImage() {
        InputStream in = null;
        try {
            in = App.getInstance().getAssets().open("settings/MakeblockAppResource/Expand/" + folder + "/" + data.imgName + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // The bitmap has already been decoded, so the stream can be closed before it is
            // wrapped.
            in.close();
            return new BitmapDrawable(App.getInstance().getResources(), bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            // Closes the stream on the failure path too; in is still null if open itself failed.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        return null;
    }
}
