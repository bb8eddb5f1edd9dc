/*
 * Binds a consumption-statistics screen to a SchoolConsumeStatistics variable. Five
 * MutableLiveData taken from it (seven-day, thirty-day and today statistics, current member,
 * statistics type) are registered as observed slots 0 to 4, and each value change sets one bit in
 * dirtyFlags through onFieldChange. setConsumeStatistics and invalidateAll set further bits and
 * request a rebind. executeBindings then takes and clears the bits, recomputes only the values
 * whose masks overlap them, and pushes those values into the views. While computing, it ORs extra
 * branch bits into its local copy so that later steps read only the data the chosen branch needs,
 * and clicks on the bill text and the two period tabs return through onItemClick to the statistics
 * object.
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

import com.github.mikephil.charting.charts.LineChart;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.bindingadapter.ChartBindingAdapters;
import com.alsarex.faceschool.model.Consumption;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.SchoolConsumeStatistics;
import com.alsarex.faceschool.model.Statistics;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

/**
 * Implements ClickCallback so the three ClickListener instances created in the constructor can
 * call back into onItemClick with their source ids.
 */
public class SchoolConsumeStatisticsBindingImpl extends SchoolConsumeStatisticsBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array;
     * these fill slots 13 to 21, while the tagged, bound views take slots 0 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bg, 13);
        sViewsWithIds.put(R.id.todayConsume, 14);
        sViewsWithIds.put(R.id.statisticsDivider, 15);
        sViewsWithIds.put(R.id.chart, 16);
        sViewsWithIds.put(R.id.chartDivider, 17);
        sViewsWithIds.put(R.id.latestConsume, 18);
        sViewsWithIds.put(R.id.icon_latest_statistics, 19);
        sViewsWithIds.put(R.id.latestDivider, 20);
        sViewsWithIds.put(R.id.iconBill, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView periodTitle;
    @NonNull
    private final TextView periodAmount;
    @NonNull
    private final TextView todayAmount;
    /**
     * The markers under the tabs are visible (0) for the selected period and invisible (4)
     * otherwise.
     */
    @NonNull
    private final View weekMarker;
    @NonNull
    private final View monthMarker;
    /**
     * Shown (0) when the thirty-day list is missing or empty and gone (8) otherwise; summaryLayout
     * always takes the opposite visibility.
     */
    @NonNull
    private final TextView emptyHint;
    /**
     * Receives the selected period's Consumption list through
     * ChartBindingAdapters.setConsumptionData.
     */
    @NonNull
    private final LineChart chart;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;
    /**
     * Listeners 1, 2 and 3 go on weekTab, monthTab and billText in executeBindings, and they
     * differ only in the source id they pass to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    // runtime
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root and fills a 22-slot array with the tagged views and the views in
     * sViewsWithIds, then the private constructor reads that array.
     */
    public SchoolConsumeStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SchoolConsumeStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local fields for the LiveData slots 0 to 4 that updateLiveDataRegistration
        // and onFieldChange use; the remaining array slots go to views declared in the superclass.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.support.constraint.ConstraintLayout) bindings[16]
                , (android.view.View) bindings[17]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.support.constraint.ConstraintLayout) bindings[18]
                , (android.view.View) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[15]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (android.support.constraint.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tags used to locate bound views once each view is held in a field.
        this.billText.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.periodTitle = (android.widget.TextView) bindings[10];
        this.periodTitle.setTag(null);
        this.periodAmount = (android.widget.TextView) bindings[11];
        this.periodAmount.setTag(null);
        this.todayAmount = (android.widget.TextView) bindings[2];
        this.todayAmount.setTag(null);
        this.weekMarker = (android.view.View) bindings[5];
        this.weekMarker.setTag(null);
        this.monthMarker = (android.view.View) bindings[7];
        this.monthMarker.setTag(null);
        this.emptyHint = (android.widget.TextView) bindings[8];
        this.emptyHint.setTag(null);
        this.chart = (LineChart) bindings[9];
        this.chart.setTag(null);
        this.monthTab.setTag(null);
        this.summaryLayout.setTag(null);
        this.weekTab.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        this.onClickListener3 = new ClickListener(this, 3);
        this.onClickListener2 = new ClickListener(this, 2);
        this.onClickListener1 = new ClickListener(this, 1);
        // Replaces the initial -1 in dirtyFlags with 0x40 and requests the first full rebind,
        // which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x10 mark the five observed LiveData (seven-day, thirty-day, member, today,
     * type), 0x20 marks the statistics variable and 0x40 a full invalidate. Each handler sets its
     * bit only when fieldId is 0, meaning the LiveData value itself changed, and returns true so
     * the base schedules a rebind.
     */
    private boolean onSevenStatisticsChanged(MutableLiveData<Statistics> statisticsMutableLiveData, int bit) {
        if (bit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x001;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which feeds the 0x62, 0x73 and 0x7f masks in executeBindings.
     */
    private boolean onThirtyStatisticsChanged(MutableLiveData<Statistics> statisticsMutableLiveData, int bit) {
        if (bit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x002;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which feeds the avatar work under mask 0x64.
     */
    private boolean onCurrentMemberChanged(MutableLiveData<Member> memberMutableLiveData, int bit) {
        if (bit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x004;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which feeds today's amount under mask 0x68.
     */
    private boolean onTodayStatisticsChanged(MutableLiveData<Statistics> statisticsMutableLiveData, int bit) {
        if (bit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x008;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which feeds the tab, title, chart and amount masks 0x70 and 0x73.
     */
    private boolean onStatisticsTypeChanged(MutableLiveData<Integer> statisticsTypeMutableLiveData, int bit) {
        if (bit == 0) {
            synchronized (this) {
                dirtyFlags |= 0x010;
            }
            return true;
        }
        return false;
    }

    /**
     * All three source ids behave alike: with a non-null statistics variable and view, the view id
     * and the statistics object go to statistics.onClick. Any other id, or a null variable or
     * view, ignores the click.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        SchoolConsumeStatistics statistics;
        switch (sourceId) {
            case 1:
                statistics = this.statistics;
                if (statistics != null && view != null) {
                    break;
                }
                return;
            case 2:
                statistics = this.statistics;
                if (statistics != null && view != null) {
                    break;
                }
                return;
            case 3:
                statistics = this.statistics;
                if (statistics != null && view != null) {
                    break;
                }
                return;
            default:
                return;
        }
        view.getId();
        statistics.onClick(view.getId(), statistics);
    }

    /**
     * Replaces the variable and marks bit 0x20 so every section recomputes from the new object. It
     * then announces the change under id 12, the same id setVariable accepts, before requesting a
     * rebind.
     */
    public void setConsumeStatistics(@Nullable SchoolConsumeStatistics consumeStatistics) {
        this.statistics = consumeStatistics;
        synchronized (this) {
            dirtyFlags |= 0x020;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SchoolConsumeStatistics statistics = this.statistics;
        Statistics thirtyStatisticsValue;
        MutableLiveData<Statistics> thirtyStatistics;
        boolean thirtyStatisticsNotNull;
        Member currentMemberValue;
        boolean notK12;
        Statistics todayStatisticsValue;
        boolean todayStatisticsNull;
        boolean isThirtyDays;
        int titleRes;
        int weekTabColorRes;
        int avatarPlaceholderRes;
        int monthTabColorRes;
        String currentMemberLastTwoName;
        int monthMarkerVisibility;
        int weekMarkerVisibility;
        // The defaults in each else branch keep the later view updates, which test the same masks,
        // from using unset values.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x62 means the thirty-day LiveData, the variable or an invalidate changed. The
            // LiveData is re-read from the current variable and re-registered in slot 1, so
            // observation follows a replaced object.
            long thirtyStatisticsDirty = dirtyFlags & 0x62L;
            if (thirtyStatisticsDirty != 0L) {
                if (statistics != null) {
                    thirtyStatistics = statistics.getThirtyStatistics();
                } else {
                    thirtyStatistics = null;
                }
                updateLiveDataRegistration(1, thirtyStatistics);
                if (thirtyStatistics != null) {
                    thirtyStatisticsValue = thirtyStatistics.getValue();
                } else {
                    thirtyStatisticsValue = null;
                }
                thirtyStatisticsNotNull = thirtyStatisticsValue != null;
                if (thirtyStatisticsDirty != 0L) {
                    // Branch bit 0x4000 (thirty value present) or 0x2000 (absent) goes only into
                    // the local copy; later, 0x4000 lets the thirty result list be read and count
                    // as non-null.
                    dirtyFlags |= thirtyStatisticsNotNull ? 16384L : 8192L;
                }
            } else {
                thirtyStatistics = null;
                thirtyStatisticsNotNull = false;
                thirtyStatisticsValue = null;
            }
            // 0x64 means the member LiveData, the variable or an invalidate changed; the member
            // LiveData is registered in slot 2.
            long currentMemberDirty = dirtyFlags & 0x64L;
            if (currentMemberDirty != 0L) {
                MutableLiveData<Member> currentMember;
                if (statistics != null) {
                    currentMember = statistics.getCurrentMember();
                } else {
                    currentMember = null;
                }
                updateLiveDataRegistration(2, currentMember);
                if (currentMember != null) {
                    currentMemberValue = currentMember.getValue();
                } else {
                    currentMemberValue = null;
                }
                String currentMemberIsK12;
                if (currentMemberValue != null) {
                    currentMemberIsK12 = currentMemberValue.getIsK12();
                    currentMemberLastTwoName = currentMemberValue.getLastTwoName();
                } else {
                    currentMemberIsK12 = null;
                    currentMemberLastTwoName = null;
                }
                boolean currentMemberNull = currentMemberValue == null;
                if (currentMemberDirty != 0L) {
                    dirtyFlags |= currentMemberNull ? 68719476736L : 34359738368L;
                }
                // A null isK12 value, as with a missing member, counts as not K12.
                boolean isK12 = "1".equals(currentMemberIsK12);
                // The placeholder passed to bindImage is the gray head icon when there is no
                // member and the orange oval otherwise.
                if (currentMemberNull) {
                    avatarPlaceholderRes = R.mipmap.icon_head_boy_gray;
                } else {
                    avatarPlaceholderRes = R.drawable.shape_bg_oval_orange_gradient;
                }
                notK12 = !isK12;
                // For a member who is not K12, 0x4000000000 later triggers reading and testing the
                // small-program avatar; for a K12 member 0x2000000000 is set and that test is
                // skipped.
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (notK12) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            } else {
                currentMemberValue = null;
                notK12 = false;
                avatarPlaceholderRes = 0;
                currentMemberLastTwoName = null;
            }
            // 0x68 covers the today LiveData in slot 3. Bit 0x80 (value present) later allows
            // reading its total, and 0x100 marks it absent.
            long todayStatisticsDirty = dirtyFlags & 0x68L;
            if (todayStatisticsDirty != 0L) {
                MutableLiveData<Statistics> todayStatistics;
                if (statistics != null) {
                    todayStatistics = statistics.getTodayStatistics();
                } else {
                    todayStatistics = null;
                }
                updateLiveDataRegistration(3, todayStatistics);
                if (todayStatistics != null) {
                    todayStatisticsValue = todayStatistics.getValue();
                } else {
                    todayStatisticsValue = null;
                }
                todayStatisticsNull = todayStatisticsValue == null;
                if (todayStatisticsDirty != 0L) {
                    if (todayStatisticsNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                todayStatisticsValue = null;
                todayStatisticsNull = false;
            }
            // 0x73 also includes the seven- and thirty-day bits because the chart and the period
            // amount depend on both the type and the data.
            long statisticsTypeDirty = dirtyFlags & 0x73L;
            if (statisticsTypeDirty != 0L) {
                MutableLiveData<Integer> statisticsType;
                if (statistics != null) {
                    statisticsType = statistics.getStatisticsType();
                } else {
                    statisticsType = null;
                }
                updateLiveDataRegistration(4, statisticsType);
                // safeUnbox turns a missing type into 0, which is neither 30 nor 7.
                int type = ViewDataBinding.safeUnbox(statisticsType != null ? statisticsType.getValue() : null);
                isThirtyDays = type == 30;
                if (statisticsTypeDirty != 0L) {
                    // For type 30, 0x1000 requests the thirty result list and 0x100000000 the
                    // thirty amount. Any other type requests the seven-day list (0x800) and amount
                    // (0x80000000).
                    if (isThirtyDays) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0L) {
                    if (isThirtyDays) {
                        dirtyFlags = dirtyFlags | 0x10000L | 4194304L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 2097152L;
                    }
                }
                // 0x70 leaves out the data bits because the tab colors, markers and title depend
                // only on the type.
                long statisticsTypeOnlyDirty = dirtyFlags & 0x70L;
                if (statisticsTypeOnlyDirty != 0L) {
                    if (isThirtyDays) {
                        monthTabColorRes = R.color.color_F86E21;
                    } else {
                        monthTabColorRes = R.color.color_666666;
                    }
                    // These are view visibility constants: 0 is VISIBLE and 4 is INVISIBLE.
                    if (!isThirtyDays) {
                        monthMarkerVisibility = 4;
                    } else {
                        monthMarkerVisibility = 0;
                    }
                } else {
                    monthTabColorRes = 0;
                    monthMarkerVisibility = 0;
                }
                if (statisticsTypeOnlyDirty != 0L) {
                    boolean isSevenDays = type == 7;
                    if (statisticsTypeOnlyDirty != 0L) {
                        if (isSevenDays) {
                            dirtyFlags = dirtyFlags | 0x400L | 0x100000L | 1099511627776L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x200L | 0x80000L | 549755813888L;
                        }
                    }
                    // Worked case: type 0 (unset) gives the month_statistics title, both tabs gray
                    // and both markers invisible. The chart and amount still follow the seven-day
                    // branch, because isThirtyDays is false.
                    titleRes = isSevenDays ? R.string.week_statistics : R.string.month_statistics;
                    weekTabColorRes = isSevenDays ? R.color.color_F86E21 : R.color.color_666666;
                    weekMarkerVisibility = isSevenDays ? 0 : 4;
                } else {
                    weekTabColorRes = 0;
                    titleRes = 0;
                    weekMarkerVisibility = 0;
                }
            } else {
                weekTabColorRes = 0;
                isThirtyDays = false;
                titleRes = 0;
                monthTabColorRes = 0;
                weekMarkerVisibility = 0;
                monthMarkerVisibility = 0;
            }
        } else {
            thirtyStatistics = null;
            currentMemberValue = null;
            notK12 = false;
            weekTabColorRes = 0;
            isThirtyDays = false;
            todayStatisticsValue = null;
            todayStatisticsNull = false;
            titleRes = 0;
            thirtyStatisticsNotNull = false;
            monthTabColorRes = 0;
            thirtyStatisticsValue = null;
            avatarPlaceholderRes = 0;
            currentMemberLastTwoName = null;
            weekMarkerVisibility = 0;
            monthMarkerVisibility = 0;
        }
        Statistics sevenStatisticsValue;
        List<Consumption> chartData;
        boolean sevenStatisticsNull;
        boolean thirtyHasData;
        boolean thirtyStatisticsNull;
        List<Consumption> thirtyResultList;
        boolean thirtyResultListNotNull;
        // 0x180005800 collects the first-pass branch bits that need the seven-day LiveData (0x800,
        // 0x80000000) or the thirty-day one (0x1000, 0x4000, 0x100000000).
        if ((dirtyFlags & 0x180005800L) != 0L) {
            if ((dirtyFlags & 0x80000800L) != 0L) {
                MutableLiveData<Statistics> sevenStatistics;
                if (statistics != null) {
                    sevenStatistics = statistics.getSevenStatistics();
                } else {
                    sevenStatistics = null;
                }
                // Slot 0 is registered only when a seven-day branch was chosen; with type 30 this
                // pass leaves slot 0 untouched.
                updateLiveDataRegistration(0, sevenStatistics);
                if (sevenStatistics != null) {
                    sevenStatisticsValue = sevenStatistics.getValue();
                } else {
                    sevenStatisticsValue = null;
                }
                // The seven-day list starts as the chart data, and a type of 30 replaces it later.
                chartData = (dirtyFlags & 0x800L) != 0L && sevenStatisticsValue != null ? sevenStatisticsValue.getResultList() : null;
                long sevenAmountDirty = dirtyFlags & 0x80000000L;
                if (sevenAmountDirty != 0L) {
                    sevenStatisticsNull = sevenStatisticsValue == null;
                    if (sevenAmountDirty != 0L) {
                        // 0x2000000 (value present) lets the seven-day total be read below, and
                        // 0x4000000 marks it absent.
                        dirtyFlags |= sevenStatisticsNull ? 67108864L : 33554432L;
                    }
                } else {
                    sevenStatisticsNull = false;
                }
            } else {
                sevenStatisticsValue = null;
                chartData = null;
                sevenStatisticsNull = false;
            }
            if ((dirtyFlags & 0x100005000L) != 0L) {
                // The thirty-day LiveData is fetched again here because the first pass leaves it
                // null when only the type or the seven-day data changed.
                if (statistics != null) {
                    thirtyStatistics = statistics.getThirtyStatistics();
                }
                // thirtyHasData starts true, and each later check that fails clears it: a missing
                // value, a missing list or a list of size 0.
                thirtyHasData = true;
                updateLiveDataRegistration(1, thirtyStatistics);
                if (thirtyStatistics != null) {
                    thirtyStatisticsValue = thirtyStatistics.getValue();
                }
                long thirtyAmountDirty = dirtyFlags & 0x100000000L;
                if (thirtyAmountDirty != 0L) {
                    thirtyStatisticsNull = thirtyStatisticsValue == null;
                    if (thirtyAmountDirty != 0L) {
                        // 0x20000 (value present) lets the thirty total be read, and 0x40000 marks
                        // it absent.
                        dirtyFlags |= thirtyStatisticsNull ? 262144L : 131072L;
                    }
                } else {
                    thirtyStatisticsNull = false;
                }
                if ((dirtyFlags & 0x5000L) != 0L) {
                    if (thirtyStatisticsValue != null) {
                        thirtyResultList = thirtyStatisticsValue.getResultList();
                    } else {
                        thirtyResultList = null;
                    }
                    // The list counts as non-null only when the first pass also saw the thirty
                    // value present (bit 0x4000).
                    thirtyResultListNotNull = (dirtyFlags & 0x4000L) != 0L && thirtyResultList != null;
                } else {
                    thirtyResultList = null;
                    thirtyResultListNotNull = false;
                }
            } else {
                thirtyHasData = true;
                thirtyResultList = null;
                thirtyStatisticsNull = false;
                thirtyResultListNotNull = false;
            }
        } else {
            thirtyHasData = true;
            sevenStatisticsValue = null;
            chartData = null;
            thirtyResultList = null;
            thirtyStatisticsNull = false;
            sevenStatisticsNull = false;
            thirtyResultListNotNull = false;
        }
        String smallProgramAvatar;
        boolean smallProgramAvatarEmpty;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            if (currentMemberValue != null) {
                smallProgramAvatar = currentMemberValue.getSmallProgramAvatar();
            } else {
                smallProgramAvatar = null;
            }
            smallProgramAvatarEmpty = TextUtils.isEmpty(smallProgramAvatar);
        } else {
            smallProgramAvatar = null;
            smallProgramAvatarEmpty = false;
        }
        // Today's total is shown as given, or as an empty string when today's statistics are
        // absent.
        String todayAmountText = (dirtyFlags & 0x80L) != 0L && todayStatisticsValue != null ? todayStatisticsValue.getTotalAmountCNY() : null;
        if ((dirtyFlags & 0x68L) != 0L) {
            if (todayStatisticsNull) {
                todayAmountText = "";
            }
        } else {
            todayAmountText = null;
        }
        // the 30-day type shows the thirty-day list in the chart, otherwise the seven-day one
        if ((dirtyFlags & 0x73L) != 0L) {
            if (isThirtyDays) {
                chartData = thirtyResultList;
            }
        } else {
            chartData = null;
        }
        // A missing thirty value forces the list to count as null. Bit 0x10000000 then asks for a
        // size check below, and 0x8000000 records that there is no list.
        long thirtyListDirty = dirtyFlags & 0x62L;
        if (thirtyListDirty != 0L) {
            if (!thirtyStatisticsNotNull) {
                thirtyResultListNotNull = false;
            }
            if (thirtyListDirty != 0L) {
                dirtyFlags |= thirtyResultListNotNull ? 268435456L : 134217728L;
            }
        } else {
            thirtyResultListNotNull = false;
        }
        long avatarDirty = dirtyFlags & 0x64L;
        if (avatarDirty != 0L) {
            // K12 members skip the empty check, so they always take the small-program avatar.
            // 0x1000000 later selects the member avatar, and 0x800000 the small-program one.
            if (!notK12) {
                smallProgramAvatarEmpty = false;
            }
            if (avatarDirty != 0L) {
                dirtyFlags |= smallProgramAvatarEmpty ? 16777216L : 8388608L;
            }
        } else {
            smallProgramAvatarEmpty = false;
        }
        if ((dirtyFlags & 0x800000L) != 0L && currentMemberValue != null) {
            smallProgramAvatar = currentMemberValue.getSmallProgramAvatar();
        }
        // Example: a thirty value whose list has 0 entries reaches here with 0x10000000 set, fails
        // the size > 0 test and clears thirtyHasData.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (thirtyStatisticsValue != null) {
                thirtyResultList = thirtyStatisticsValue.getResultList();
            }
            if ((thirtyResultList != null ? thirtyResultList.size() : 0) <= 0) {
                thirtyHasData = false;
            }
        } else {
            thirtyHasData = false;
        }
        String thirtyAmountText = (dirtyFlags & 0x20000L) != 0L && thirtyStatisticsValue != null ? thirtyStatisticsValue.getTotalAmountCNY() : null;
        String periodAmountText = (dirtyFlags & 0x2000000L) != 0L && sevenStatisticsValue != null ? sevenStatisticsValue.getTotalAmountCNY() : null;
        String memberAvatar = (dirtyFlags & 0x1000000L) != 0L && currentMemberValue != null ? currentMemberValue.getMemberAvatar() : null;
        // A missing thirty-day value shows "0", whereas a missing seven-day value (below) shows an
        // empty string.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (thirtyStatisticsNull) {
                thirtyAmountText = "0";
            }
        } else {
            thirtyAmountText = null;
        }
        // Example: a member who is not K12 and has an empty small-program avatar gets
        // getMemberAvatar. With a non-empty small-program avatar, or as a K12 member, the
        // small-program avatar is used.
        String avatarUrl = (dirtyFlags & 0x64L) != 0L ? smallProgramAvatarEmpty ? memberAvatar : smallProgramAvatar : null;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (sevenStatisticsNull) {
                periodAmountText = "";
            }
        } else {
            periodAmountText = null;
        }
        long chartVisibilityDirty = dirtyFlags & 0x62L;
        int emptyHintVisibility;
        int summaryLayoutVisibility;
        if (chartVisibilityDirty != 0L) {
            if (!thirtyResultListNotNull) {
                thirtyHasData = false;
            }
            if (chartVisibilityDirty != 0L) {
                if (thirtyHasData) {
                    dirtyFlags = dirtyFlags | 0x40000000L | 17179869184L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000000L | 8589934592L;
                }
            }
            // 8 is GONE and 0 is VISIBLE. The empty hint and the summary follow the thirty-day
            // data alone, whichever period is selected.
            emptyHintVisibility = thirtyHasData ? 8 : 0;
            summaryLayoutVisibility = thirtyHasData ? 0 : 8;
        } else {
            summaryLayoutVisibility = 0;
            emptyHintVisibility = 0;
        }
        long periodAmountDirty = dirtyFlags & 0x73L;
        if (periodAmountDirty != 0L) {
            // With type 30 the thirty-day amount replaces the seven-day one, matching the chart
            // data choice.
            if (isThirtyDays) {
                periodAmountText = thirtyAmountText;
            }
        } else {
            periodAmountText = null;
        }
        // Only invalidateAll sets 0x40, so the final listeners are attached on a full rebind
        // rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0L) {
            ViewBindingAdapters.setThrottledOnClick(this.billText, this.onClickListener3);
            ViewBindingAdapters.setThrottledOnClick(this.monthTab, this.onClickListener2);
            ViewBindingAdapters.setThrottledOnClick(this.weekTab, this.onClickListener1);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // Passes the URL, the placeholder and the member's last-two-name string, along with
            // fixed options, to ImageViewBindings.bindImage.
            ImageViewBindings.bindImage(this.avatarImage, avatarUrl, avatarPlaceholderRes, true, 0, false, currentMemberLastTwoName, 18.0F, (String) null, 0, 0);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.periodTitle.setText(titleRes);
            this.weekMarker.setVisibility(weekMarkerVisibility);
            this.monthMarker.setVisibility(monthMarkerVisibility);
            TextViewBindingAdapters.setTextColorRes(this.monthTab, monthTabColorRes);
            TextViewBindingAdapters.setTextColorRes(this.weekTab, weekTabColorRes);
        }
        // The amount and the chart share the 0x73 mask, so a type switch updates both together.
        if (periodAmountDirty != 0L) {
            TextViewBindingAdapters.setMoney(this.periodAmount, periodAmountText, false);
            ChartBindingAdapters.setConsumptionData(this.chart, chartData);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapters.setMoney(this.todayAmount, todayAmountText, false);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.emptyHint.setVisibility(emptyHintVisibility);
            this.summaryLayout.setVisibility(summaryLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever dirtyFlags is non-zero, which holds from the constructor's
        // invalidateAll until the next executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies inside every trigger mask that executeBindings tests, so this one bit
            // forces every section and view update.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieildId) {
        // localFieldId matches the slot given to updateLiveDataRegistration; unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onSevenStatisticsChanged((MutableLiveData<Statistics>) object, fieildId);
            case 1:
                return onThirtyStatisticsChanged((MutableLiveData<Statistics>) object, fieildId);
            case 2:
                return onCurrentMemberChanged((MutableLiveData<Member>) object, fieildId);
            case 3:
                return onTodayStatisticsChanged((MutableLiveData<Statistics>) object, fieildId);
            case 4:
                return onStatisticsTypeChanged((MutableLiveData<Integer>) object, fieildId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        // Only binding id 12 is accepted, and it routes to setConsumeStatistics; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (12 == variableId) {
            setConsumeStatistics((SchoolConsumeStatistics) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
