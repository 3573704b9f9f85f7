/*
 * Stand-in for androidx.activity.result.ActivityResultLauncher (androidx.activity 1.2 and later). The
 * build serves activity 1.1.0, which lacks it, while PictureSelector's PictureSelectionModel
 * names it in one forResult overload; the app never calls that overload, so only the type is needed.
 */
package androidx.activity.result;

/**
 * Has no launch or unregister, unlike the library's launcher.
 */
public abstract class ActivityResultLauncher<I> {
}
