/*
 * Concrete binding for the type-chosen item: it maps four slots from the view tree and keeps
 * primaryValue and secondaryValue with one dirty bit each. executeBindings applies them as the
 * indicator's background and as the text of valueText. Each setter stores its value, sets its bit,
 * notifies listeners and requests a rebind. The pass later snapshots and clears the bits under the
 * instance lock. Bit 0x4 stands for a full invalidation and is the only bit invalidateAll sets.
 */
package com.cyvizo.next.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapters;

import cc.makeblock.customview.AdapterConstraintLayout;

import com.cyvizo.next.R;
import com.cyvizo.next.BindingVariableIds;

public class TypeChosenItemBindingImpl extends TypeChosenItemBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap  = new SparseIntArray();
            // Slots 0 to 2 are the root, the indicator and the value text, found by tag; only the
            // guideline is looked up by id.
            viewIdMap.put(R.id.centerLine, 3);
  }


  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final AdapterConstraintLayout rootLayout;
  @NonNull
  private final TextView valueText;
  public TypeChosenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
}
  private TypeChosenItemBindingImpl (DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (Guideline) bindings[3]
        );
    this.indicatorView.setTag(null);
    this.rootLayout = (AdapterConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }


  @Override
  public void setPrimaryValue(@Nullable Integer PrimaryValue) {
      this.primaryValue = PrimaryValue;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Notifies under BindingVariableIds.IMAGE, the same id that setVariable maps to this setter.
      notifyPropertyChanged(BindingVariableIds.IMAGE);
      super.requestRebind();
  }
  @Override
  public void setSecondaryValue(@Nullable Integer SecondaryValue) {
      this.secondaryValue = SecondaryValue;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BindingVariableIds.SECONDARY_VALUE);
      super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer primaryValue = this.primaryValue;
    java.lang.Integer securondaryValue = this.secondaryValue;
    int valuesJavaLangIntegerPrimaryValueIndicatorViewInt = 0;
    int valuesJavaLangIntegerSecurondaryValueValueTextInt = 0;

    // Each mask pairs a value bit with the full-invalidation bit: 0x5 for primary, 0x6 for
    // secondary. Example: after only setSecondaryValue the flags are 0x2, so 0x2 & 0x5 is zero and
    // the indicator is left alone, while 0x2 & 0x6 is nonzero and the text changes. A null value
    // unboxes to 0.
    if ((dirtyFlags & 0x5L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(primaryValue)
        valuesJavaLangIntegerPrimaryValueIndicatorViewInt = ViewDataBinding.safeUnbox(primaryValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(securondaryValue)
        valuesJavaLangIntegerSecurondaryValueValueTextInt = ViewDataBinding.safeUnbox(securondaryValue);
    }

    if ((dirtyFlags & 0x5L) != 0) {

        BindingAdapters.setBackgroundRes(this.indicatorView, valuesJavaLangIntegerPrimaryValueIndicatorViewInt);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The int overload of setText treats its argument as a string resource id, not as a number
        // to display.
        this.valueText.setText(valuesJavaLangIntegerSecurondaryValueValueTextInt);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
      return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since the full pass covers both value bits.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Ids other than these two return false without touching any state.
        if (BindingVariableIds.IMAGE == variableId) {
            setPrimaryValue((Integer) variable);
        }
        else if (BindingVariableIds.SECONDARY_VALUE == variableId) {
            setSecondaryValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

}
