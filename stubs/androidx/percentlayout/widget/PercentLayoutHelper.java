// Stand-in for androidx.percentlayout (not served by the registries): the percent information a
// child's layout params carry, which PercentRelativeLayout applies when it measures.
package androidx.percentlayout.widget;

public class PercentLayoutHelper {
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** Fractions of the parent's size; negative means not set. */
    public static class PercentLayoutInfo {
        public float widthPercent = -1f;
        public float heightPercent = -1f;
    }
}
