/*
 * Finds every layout in R.layout that the app's or the base library's data-binding mapper knows,
 * inflates each through DataBindingUtil in a themed context, and gathers every failure instead of
 * stopping at the first. A layout fails if no binding comes back, if any public field of its
 * generated binding is left null, or if inflation throws. The test then requires exactly 46 such
 * layouts and an empty problem list, whose lines form the failure message.
 */
package com.ixlevex.runer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every data-binding layout through DataBindingUtil and checks that each public field of
 * its binding is set, so a root tag, id, view type, include or slot that disagrees fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingLayoutFillsEveryField() throws Exception {
        // Wrapping the application in AppTheme lets layouts that refer to theme attributes resolve
        // them during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        DataBinderMapper app = new DataBinderMapperImpl();
        // R.layout holds the base library's layouts as well as the app's, so a tag is looked up in
        // both mappers, and only a 0 from both means the layout has no binding.
        DataBinderMapper base = new com.solrimex.base.DataBinderMapperImpl();
        List<String> problems = new ArrayList<>();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The root of a binding layout is tagged "layout/NAME_0", so a layout named item_row
            // is looked up as "layout/item_row_0".
            String tag = "layout/" + name + "_0";
            if (app.getLayoutId(tag) == 0 && base.getLayoutId(tag) == 0) {
                continue;
            }
            layouts++;
            try {
                // The parent supplies layout params, but attachToParent is false, so one
                // FrameLayout serves every layout without collecting children.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), parent, false);
                if (binding == null) {
                    problems.add(name + ": no binding");
                    continue;
                }
                // The generated Impl class extends the abstract binding class, and that superclass
                // declares the public view and include fields.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && field.get(binding) == null) {
                        problems.add(name + ": " + field.getName() + " is null");
                    }
                }
            } catch (RuntimeException e) {
                // The failure is recorded and the loop goes on, so one broken layout does not hide
                // the others.
                problems.add(name + ": " + e);
            }
        }
        // Pins the count so that, if tag lookup stops matching, the test fails instead of skipping
        // every layout and passing with nothing checked.
        assertEquals(46, layouts);
        assertTrue(String.join("\n", problems), problems.isEmpty());
    }
}
