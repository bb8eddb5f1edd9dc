/*
 * Binds a SchoolConsumeFavorite to a list item: a background image picked from the current
 * member's gender and whether the favorite list is empty, plus six text views for list entries 0
 * to 5, each hidden when missing or empty. setFavorite, or a change in either observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits,
 * re-registers both LiveData observers, and updates the views. Bits 0x1 (member changed), 0x2
 * (list changed), 0x4 (variable set) and 0x8 (invalidate all) are stored between passes; higher
 * bits live only in the local copy during one pass and record which branch each test took.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.SchoolConsumeFavorite;

import java.util.List;

public class ConsumeFavoriteItemBinding extends SchoolConsumeFavoriteBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the three ids that have no binding expression to their slots 8 to 10 in the array filled
   * by mapBindings.
   */
  @SuppressWarnings("unused")
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider_favorite, 8);
    sViewsWithIds.put(R.id.favoriteColor, 9);
    sViewsWithIds.put(R.id.favorite, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView favoriteBackground;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final TextView addressText;

  @NonNull
  private final TextView phoneText;

  @NonNull
  private final TextView timeText;

  @NonNull
  private final TextView contentText;

  @NonNull
  private final TextView titleText2;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ConsumeFavoriteItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 to 7 for the views bound here and 8 to 10 for the views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ConsumeFavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields, matching the LiveData slots 0 and 1 used by
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2, (View) bindings[8], (TextView) bindings[10]
        , (View) bindings[9]
        );
    rootLayout = (ConstraintLayout) bindings[0];
    // Each tag was only needed so mapBindings could find the view; clearing it leaves the view
    // with no tag.
    this.rootLayout.setTag(null);
    favoriteBackground = (ImageView) bindings[1];
    this.favoriteBackground.setTag(null);
    subtitleText = (TextView) bindings[3];
    this.subtitleText.setTag(null);
    addressText = (TextView) bindings[7];
    this.addressText.setTag(null);
    phoneText = (TextView) bindings[6];
    this.phoneText.setTag(null);
    timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    contentText = (TextView) bindings[4];
    this.contentText.setTag(null);
    titleText2 = (TextView) bindings[2];
    this.titleText2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside both the 0xe and 0xf masks that executeBindings tests, so every view is
        // recomputed on the next pass.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left by a setter, a LiveData change or invalidateAll counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 12 is handled; any other id returns false and changes nothing.
      if (12 == variableId) {
        setFavorite((SchoolConsumeFavorite) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setFavorite(@Nullable SchoolConsumeFavorite Favorite) {
    this.favorite = Favorite;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    // Setting 0x4 with the variable makes the next pass re-read both LiveData fields from the new
    // favorite.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 for the current member,
    // 1 for the favorite list.
    switch (localFieldId) {
      case 0 :
        return onChangeCurrentMember((MutableLiveData<Member>) object, fieldId);
      case 1 :
        return onChangeFavorite((MutableLiveData<List<String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrentMember(MutableLiveData<Member> CurrentMember, int fieldId) {
    // Only fieldId 0 (the whole value changed) marks the binding dirty; other ids return false, so
    // no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFavorite(MutableLiveData<List<String>> Favorite, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alsarex.faceschool.model.SchoolConsumeFavorite Favorite = favorite;
    int favoriteSize = 0;
    boolean isGirl = false;
    MutableLiveData<List<String>> favoriteData = null;
    List<String> favoriteList = null;
    boolean sizeGt0 = false;
    boolean sizeGt1 = false;
    boolean sizeGt2 = false;
    boolean sizeGt3 = false;
    boolean sizeGt4 = false;
    boolean sizeGt5 = false;

    // Any stored bit reaches this block, including 0x1 alone, because the background depends on
    // the member's gender.
    if ((dirtyFlags & 0xfL) != 0) {
      MutableLiveData<Member> currentMember = null;
      if (Favorite != null) {
        currentMember = Favorite.getCurrentMember();
      }
      // Registered again on each pass, so slot 0 follows the current favorite's LiveData even
      // after setFavorite replaces it.
      updateLiveDataRegistration(0, currentMember);
      Member currentMemberValue = null;
      if (currentMember != null) {
        currentMemberValue = currentMember.getValue();
      }
      // gender 2 picks the girl background
      isGirl = (currentMemberValue != null ? currentMemberValue.getGender() : 0) == 2;
      dirtyFlags |= isGirl ? 0x20000000L : 0x10000000L;

      // A member-only change (0x1) skips the list block and leaves every sizeGt flag false.
      if ((dirtyFlags & 0xeL) != 0) {
        if (Favorite != null) {
          favoriteData = Favorite.getFavorite();
        }
        updateLiveDataRegistration(1, favoriteData);
        if (favoriteData != null) {
          favoriteList = favoriteData.getValue();
        }
        if (favoriteList != null) {
          favoriteSize = favoriteList.size();
        }
        sizeGt3 = favoriteSize > 3;
        sizeGt4 = favoriteSize > 4;
        sizeGt1 = favoriteSize > 1;
        sizeGt2 = favoriteSize > 2;
        sizeGt0 = favoriteSize > 0;
        sizeGt5 = favoriteSize > 5;

        // Each pair of bits marks which branch a size test took; later blocks read an entry only
        // if its "greater" bit is set. With 3 entries, sizeGt0 to sizeGt2 are true and sizeGt3 to
        // sizeGt5 false, so entries 0, 1 and 2 are read and entries 3 to 5 are not.
        dirtyFlags |= sizeGt3 ? 0x2000L | 0x200000000000L : 0x1000L | 0x100000000000L;
        dirtyFlags |= sizeGt4 ? 0x20L | 0x800000L : 0x10L | 0x400000L;
        dirtyFlags |= sizeGt1 ? 0x80L | 0x8000L : 0x40L | 0x4000L;
        dirtyFlags |= sizeGt2 ? 0x200L | 0x80000000000L : 0x100L | 0x40000000000L;
        dirtyFlags |= sizeGt0 ? 0x80000L | 0x800000000L : 0x40000L | 0x400000000L;
        if ((dirtyFlags & 0x10000000L) != 0) {
          dirtyFlags |= sizeGt0 ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
          dirtyFlags |= sizeGt0 ? 0x2000000L : 0x1000000L;
        }
        dirtyFlags |= sizeGt5 ? 0x8000000L | 0x2000000000L : 0x4000000L | 0x1000000000L;
      }
    }

    String item1 = null;
    String item2 = null;
    String item3 = null;
    String item4 = null;
    String item5 = null;
    boolean hasItem1 = false;
    boolean hasItem2 = false;
    boolean hasItem3 = false;
    boolean hasItem4 = false;
    boolean hasItem5 = false;
    int boyBackground = 0;
    int girlBackground = 0;
    // Union of every bit that needs the list value: the "greater" bits for entries 1 to 5 and both
    // gender bits.
    if ((dirtyFlags & 0x28203880a2a0L) != 0) {
      if (Favorite != null) {
        favoriteData = Favorite.getFavorite();
      }
      updateLiveDataRegistration(1, favoriteData);
      favoriteList = favoriteData != null ? favoriteData.getValue() : favoriteList;

      // Set only when the list has more than 3 entries, so get(3) stays in range.
      if ((dirtyFlags & 0x200000002000L) != 0) {
        if (favoriteList != null) {
          item3 = favoriteList.get(3);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
          hasItem3 = !TextUtils.isEmpty(item3);
        }
      }
      // One of these two gender bits is always set once the 0xf block runs, so this runs on every
      // pass that changes the background.
      if ((dirtyFlags & 0x30000000L) != 0) {
        // Computed again because a member-only change skipped the size tests, yet the background
        // still depends on whether the list is empty.
        sizeGt0 = (favoriteList != null ? favoriteList.size() : favoriteSize) > 0;
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= sizeGt0 ? 0x80000L | 0x800000000L : 0x40000L | 0x400000000L;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
          dirtyFlags |= sizeGt0 ? 0x200000L : 0x100000L;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
          dirtyFlags |= sizeGt0 ? 0x2000000L : 0x1000000L;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
          // For example, a boy with an empty list gets bg_favorite_boy_default, and with one or
          // more entries bg_favorite_boy.
          boyBackground = sizeGt0 ? R.mipmap.bg_favorite_boy : R.mipmap.bg_favorite_boy_default;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
          girlBackground = sizeGt0 ? R.mipmap.bg_favorite_girl : R.mipmap.bg_favorite_girl_default;
        }
      }
      // Entry 5 is read only when the list has more than 5 entries.
      if ((dirtyFlags & 0x2008000000L) != 0) {
        if (favoriteList != null) {
          item5 = favoriteList.get(5);
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
          hasItem5 = !TextUtils.isEmpty(item5);
        }
      }
      // Entry 1 is read only when the list has more than 1 entry.
      if ((dirtyFlags & 0x8080L) != 0) {
        if (favoriteList != null) {
          item1 = favoriteList.get(1);
        }
        if ((dirtyFlags & 0x80L) != 0) {
          hasItem1 = !TextUtils.isEmpty(item1);
        }
      }
      // Entry 4 is read only when the list has more than 4 entries.
      if ((dirtyFlags & 0x800020L) != 0) {
        if (favoriteList != null) {
          item4 = favoriteList.get(4);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
          hasItem4 = !TextUtils.isEmpty(item4);
        }
      }
      // Entry 2 is read only when the list has more than 2 entries.
      if ((dirtyFlags & 0x80000000200L) != 0) {
        if (favoriteList != null) {
          item2 = favoriteList.get(2);
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
          hasItem2 = !TextUtils.isEmpty(item2);
        }
      }
    }

    int item1Visibility = 0;
    int item2Visibility = 0;
    int item3Visibility = 0;
    int item4Visibility = 0;
    int item5Visibility = 0;
    if ((dirtyFlags & 0xeL) != 0) {
      // entries past the list size are neither shown nor read
      if (!sizeGt1) {
        item1 = null;
        hasItem1 = false;
      }
      if (!sizeGt2) {
        item2 = null;
        hasItem2 = false;
      }
      if (!sizeGt3) {
        item3 = null;
        hasItem3 = false;
      }
      if (!sizeGt4) {
        item4 = null;
        hasItem4 = false;
      }
      if (!sizeGt5) {
        item5 = null;
        hasItem5 = false;
      }
      dirtyFlags |= hasItem1 ? 0x80000000L : 0x40000000L;
      dirtyFlags |= hasItem3 ? 0x800L : 0x400L;
      dirtyFlags |= hasItem4 ? 0x20000000000L : 0x10000000000L;
      dirtyFlags |= hasItem5 ? 0x200000000L : 0x100000000L;
      dirtyFlags |= hasItem2 ? 0x20000L : 0x10000L;
      // An entry that is present but null or empty is hidden with GONE, the same as a missing
      // entry.
      item3Visibility = hasItem3 ? View.VISIBLE : View.GONE;
      item4Visibility = hasItem4 ? View.VISIBLE : View.GONE;
      item5Visibility = hasItem5 ? View.VISIBLE : View.GONE;
      item1Visibility = hasItem1 ? View.VISIBLE : View.GONE;
      item2Visibility = hasItem2 ? View.VISIBLE : View.GONE;
    } else {
      // On a member-only pass the text views are not touched, so nulling these has no visible
      // effect.
      item1 = null;
      item2 = null;
      item3 = null;
      item4 = null;
      item5 = null;
    }

    // A girl (gender 2) gets girlBackground and anyone else gets boyBackground; the 0 fallback is
    // never applied, because the same mask guards bindSrc.
    int background = (dirtyFlags & 0xfL) != 0 ? (isGirl ? girlBackground : boyBackground) : 0;

    int item0Visibility = 0;
    String item0 = null;
    boolean hasItem0 = false;
    // Entry 0 is read only when the list is non-empty, as the 0x800080000 bits come only from a
    // true sizeGt0.
    if ((dirtyFlags & 0x800080000L) != 0) {
      if (favoriteList != null) {
        item0 = favoriteList.get(0);
      }
      if ((dirtyFlags & 0x80000L) != 0) {
        hasItem0 = !TextUtils.isEmpty(item0);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (!sizeGt0) {
        hasItem0 = false;
        item0 = null;
      }
      dirtyFlags |= hasItem0 ? 0x8000000000L : 0x4000000000L;
      item0Visibility = hasItem0 ? View.VISIBLE : View.GONE;
    } else {
      item0 = null;
    }

    if ((dirtyFlags & 0xfL) != 0) {
      // Passes the chosen resource id to a library binding adapter for the background view.
      org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.favoriteBackground, background);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // Entries 0 to 5 go, in order, to the title, subtitle, content, time, phone and address
      // views; each gets its visibility set before its text.
      this.titleText2.setVisibility(item0Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.titleText2, item0, 0.0f);
      this.subtitleText.setVisibility(item1Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.subtitleText, item1, 0.0f);
      this.contentText.setVisibility(item2Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.contentText, item2, 0.0f);
      this.timeText.setVisibility(item3Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.timeText, item3, 0.0f);
      this.phoneText.setVisibility(item4Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.phoneText, item4, 0.0f);
      this.addressText.setVisibility(item5Visibility);
      org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.addressText, item5, 0.0f);
    }
  }
}
