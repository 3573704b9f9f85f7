// Stand-in for the androidx.databinding runtime (not served): the base of the generated bindings.
// It finds the layout's views by their binding tags and ids, binds the includes, watches the
// Observable variables and runs the bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";
    // Key of the keyed view tag that holds a root's binding: no resource of this app (0x7f) or of
    // Android (0x01) has package 0x02, and View takes any key from package 0x02 up.
    static final int BINDING_KEY = 0x02000001;

    private final View root;
    private final FieldListener[] fieldListeners;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };
    private boolean rebindPosted;
    private boolean executing;
    private ViewDataBinding containingBinding;
    /**
     * Only stored and never read here, so LiveData variables aren't observed and bindings don't
     * wait for the owner to start, as they do in the library.
     */
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.fieldListeners = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    // Runs the bindings now if any are pending; an included binding defers to the one holding it.
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            runPendingBindings();
        }
    }

    private void runPendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPendingBindings();
    }

    // Schedules the bindings on the main looper (once until they run); an included binding asks
    // the binding that holds it.
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        // Posts to the main looper at once, where the library waits for the next frame through
        // Choreographer and holds a rebind back while the lifecycle owner isn't started.
        mainHandler.post(rebind);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.containingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        // The library keys this tag with its own R.id.dataBinding resource.
        view.setTag(BINDING_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_KEY);
    }

    // Watches observable as local field localFieldId in place of what that field watched before.
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener current = fieldListeners[localFieldId];
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            current.target.removeOnPropertyChangedCallback(current);
            fieldListeners[localFieldId] = null;
        }
        if (observable != null) {
            FieldListener listener = new FieldListener(this, localFieldId, observable);
            observable.addOnPropertyChangedCallback(listener);
            fieldListeners[localFieldId] = listener;
        }
        return true;
    }

    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.onFieldChange(localFieldId, sender, fieldId)) {
                owner.requestRebind();
            }
        }
    }

    // Walks the views under root into slots: the root (tag "layout/<name>_0") to 0, a view tagged
    // "binding_N" to N, a view whose id viewsWithIds holds to that slot, and an include found in
    // the parent that includes names to its slot, bound through the mappers.
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
                                IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG)) {
            index = 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index < 0 || !bindInclude(component, child, bindings, includes, index)) {
                mapView(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
                                       IncludedLayouts includes, int parentIndex) {
        if (includes == null || includes.layouts[parentIndex] == null
                || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith(LAYOUT_TAG) || !tag.endsWith("_0")) {
            return false;
        }
        // Only the include's view tagged "_0" is bound, alone; for an included layout with several
        // root views the library binds all of them together.
        String name = tag.substring(LAYOUT_TAG.length(), tag.length() - 2);
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (layouts[k].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    // For each slot of a parent view: the layouts included in it, their slots and their layout ids.
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
