/*
 * Holds integer resource identifiers for text appearance and widget styles as non-final static
 * fields, set once by the static initializer when the class is first loaded and read by name
 * elsewhere.
 */
package app.res.attrs;

public abstract class StyleIds {
    public static int TextAppearance_Compat_Notification;
    public static int TextAppearance_Compat_Notification_Info;
    public static int TextAppearance_Compat_Notification_Line2;
    public static int TextAppearance_Compat_Notification_Time;
    public static int TextAppearance_Compat_Notification_Title;
    public static int Widget_Compat_NotificationActionContainer;
    public static int Widget_Compat_NotificationActionText;
    public static int Widget_Support_CoordinatorLayout;

    static {
        // Values rise with the names but skip numbers, e.g. Notification_Line2 is 2131952096 while
        // Notification_Info is 2131952094.
        TextAppearance_Compat_Notification = 2131952093;
        TextAppearance_Compat_Notification_Info = 2131952094;
        TextAppearance_Compat_Notification_Line2 = 2131952096;
        TextAppearance_Compat_Notification_Time = 2131952099;
        TextAppearance_Compat_Notification_Title = 2131952101;
        Widget_Compat_NotificationActionContainer = 2131952472;
        Widget_Compat_NotificationActionText = 2131952473;
        Widget_Support_CoordinatorLayout = 2131952790;
    }
}
