/*
 * Keeps a process-wide record of open activities in one static stack, where an activity is pushed
 * when it is added and the last element counts as the top. Every method reads or changes that same
 * static field, so the instance returned by getInstance carries no state of its own. Other methods
 * look up activities by exact class, collect everything from the first match of a class up to the
 * top, or finish and drop groups of activities.
 */
package com.solrato.safe.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * 全局管理 Activity 的栈结构。
 */
public class ActivityStack {
    /**
     * Created lazily by getInstance; the class has no instance fields, so all callers share the
     * static stack whether or not they use this instance.
     */
    private static ActivityStack instance;

    // Activity 栈
    private static Stack<Activity> activities = new Stack<>();

    /**
     * 单一实例
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public static void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Stack.add appends at the end, which is the top used by getTopActivity.
        activities.add(activity);
    }

    /**
     * 从堆栈移除 Activity
     */
    public static void removeActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove drops only the first element that equals the argument, so a duplicate
            // entry stays.
            activities.remove(activity);
        }
    }

    /**
     * 移除 Class 的 所有 Activities
     */
    public static void removeActivitiesOfClass(Class<?> cls) {
        if (activities == null) {
            return;
        }
        // Removing through the iterator avoids the ConcurrentModificationException a for-each loop
        // would throw; the class must match exactly, so subclass instances are kept.
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getClass().equals(cls)) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取当前 Activity 的数量
     */
    public static int getActivityCount() {
        if (activities != null)
            return activities.size();
        return 0;
    }

    /**
     * 获取当前最顶部的 Activity
     */
    public static Activity getTopActivity() {
        // The top is the last index, the most recently added activity.
        if (activities != null && activities.size() > 0)
            return activities.get(activities.size() - 1);
        return null;
    }

    /**
     * 结束列表中的所有 Activities
     */
    public static void finishActivities(List<Activity> activityList) {
        if (activityList == null || activityList.isEmpty()) {
            return;
        }
        // Each activity is dropped from the stack before being finished, and finish is skipped
        // when it is already finishing, so a list from getActivitiesFrom can be passed in
        // directly.
        for (Activity activity : activityList) {
            if (activity == null) {
                continue;
            }
            if (activities != null)
                activities.remove(activity);
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * 结束所有 Activities
     */
    public static void finishAll() {
        if (activities == null)
            return;
        int size = activities.size();
        // Finishes from bottom to top and clears once at the end, because removing inside the loop
        // would shift the indexes being walked.
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null)
                activities.get(i).finish();
        }
        activities.clear();
    }

    /**
     * 除 activity之外 结束所有 Activities
     *
     * @param activity 除 activity 之外
     */
    public static void finishOthers(Activity activity) {
        if (activities == null)
            return;
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            // Reference comparison: only the exact given object is kept, and a null argument
            // finishes every activity.
            if (activity != activities.get(i)) {
                activities.get(i).finish();
                activities.remove(i);
                // 移除后后面的元素前移，下标和长度同步回退
                i--;
                size--;
            }
        }
    }

    public static Activity getActivity(Class<?> cls) {
        if (activities == null)
            return null;
        // Returns the bottom-most activity whose class matches exactly, or null.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 返回从第一个 cls 类型的 Activity 起到栈顶的所有 Activities
     */
    public static List<Activity> getActivitiesFrom(Class<?> cls) {
        List<Activity> temp = new ArrayList<>();
        if ((activities != null) && (cls != null)) {
            // For a stack [A, B, C, B] and cls B, index becomes 1 and the result is [B, C, B];
            // null entries are skipped.
            int index = -1;
            for (int i = 0; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                if ((activity != null) && activity.getClass().equals(cls)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return temp;
            }
            for (int i = index; i < activities.size(); i++) {
                Activity activity = activities.get(i);
                if (activity != null) {
                    temp.add(activity);
                }
            }
            return temp;
        } else {
            return temp;
        }
    }
}
