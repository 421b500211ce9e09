/*
 * Checks the generated binding classes against their layouts under Robolectric. View bindings must
 * hold the same views that findViewById finds, and included layouts must get nested bindings.
 * DataBindingUtil must hand back the Impl subclass, and bind must fail on a view tree that lacks
 * the ids. A final sweep reflects over every *Binding.java source and inflates each one. It
 * collects all failures before asserting, so one run lists every broken layout.
 */
package com.tornevo.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** An activity's inflater, which also inflates the fragments that layouts name. */
    private final LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();

    @Test
    public void viewBindingFindsEveryView() {
        ActivityChangePasswordBinding binding = ActivityChangePasswordBinding.inflate(inflater);
        assertNotNull(binding.getRoot());
        assertSame(binding.changePassword, binding.getRoot().findViewById(R.id.change_password));
        binding.resetPassNewPass.setText("secret");
        assertEquals("secret", binding.resetPassNewPass.getText().toString());
    }

    @Test
    public void includedLayoutsGetTheirOwnBinding() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        // The root view of activity_main is the drawer itself, so getRoot() and the drawerLayout
        // field are one object.
        assertSame(binding.getRoot(), binding.drawerLayout);
        // The nested binding's root is the view that carries the include's id in the outer tree.
        assertSame(binding.moreLayout.getRoot(), binding.getRoot().findViewById(R.id.more_layout));
    }

    @Test
    public void dataBindingLayoutsMapToTheirImpl() {
        FragmentLiveBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, null, false);
        assertTrue(binding instanceof FragmentLiveBindingImpl);
        assertNotNull(binding.rvLive);
        binding.noDataLayout.setVisibility(View.GONE);
        // isShown() is false when any ancestor is not VISIBLE, so hiding the parent hides the text
        // even though the text's own visibility never changed.
        assertTrue(!binding.noDataText.isShown());
    }

    @Test
    public void bindNamesTheFirstMissingId() {
        LinearLayout empty = new LinearLayout(inflater.getContext());
        try {
            // An empty LinearLayout holds none of the ids, so bind stops at the first lookup. The
            // expected message shows that change_password is the one looked up first.
            ActivityChangePasswordBinding.bind(empty);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.tornevo.core:id/change_password", e.getMessage());
        }
    }

    /** Every binding class inflates its own layout, so each layout holds the views it looks up. */
    @Test
    public void everyBindingInflates() throws Exception {
        // The relative path is resolved against the working directory, so the test must run from
        // the module folder. If the folder is not there, dir.list() returns null and the loop
        // throws.
        File dir = new File("src/main/java/com/tornevo/core/databinding");
        int count = 0;
        StringBuilder failures = new StringBuilder();
        for (String name : dir.list()) {
            // This also skips generated sources that do not end this way, e.g.
            // FragmentLiveBindingImpl.java, which ends in "Impl.java".
            if (!name.endsWith("Binding.java")) {
                continue;
            }
            // For example, "ActivityMainBinding.java" becomes the class
            // com.tornevo.core.databinding.ActivityMainBinding.
            Class<?> type = Class.forName("com.tornevo.core.databinding." + name.replace(".java", ""));
            // A binding without a static inflate(LayoutInflater) throws NoSuchMethodException
            // here, outside the try, so it fails the test at once instead of being collected.
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            try {
                // Each in its own activity: the detail layouts' player fragments share one id.
                Object binding = inflate.invoke(null, Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater());
                assertTrue(name, binding instanceof ViewBinding || binding instanceof ViewDataBinding);
            } catch (InvocationTargetException e) {
                // Method.invoke wraps whatever inflation threw, so getCause() records the real
                // error. The loop then goes on to the next binding.
                failures.append(name).append(": ").append(e.getCause()).append('\n');
            }
            count++;
        }
        // This assertion runs before the count check, so failed inflations are reported rather
        // than hidden behind a count mismatch.
        assertEquals("", failures.toString());
        // The count is raised after each binding whether or not it inflated, so 353 is the number
        // of binding sources found. Adding or removing a layout means changing this number.
        assertEquals(353, count);
    }
}
