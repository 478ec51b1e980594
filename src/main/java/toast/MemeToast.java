/*
 * Shows toasts with a custom inflated layout whose text view carries the message, centered by
 * default. Static factories build a MemeToast from text or a string resource and optionally show
 * it. On API level 25, show() first uses the reflection helpers, which look fields up by name
 * through the class hierarchy, to wrap the toast's internal show runnable or handler so exceptions
 * raised while displaying are caught and printed. show() also detaches the view from any old
 * parent before handing over to Toast.
 */
package toast;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import com.zebra.biz_common.AppResources;

import androidx.annotation.StringRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import app.AppContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class MemeToast extends Toast
{
    public static final float DEFAULT_WIDTH = 216f;
    /**
     * Inflated root and its text view, set by the constructors; the setters below act only when
     * they are non-null.
     */
    public View view;
    public TextView textView;

    /**
     * Resolves resId through context before delegating, so unlike the CharSequence constructor
     * this one needs a non-null context.
     */
    public MemeToast(Context context, int resId)
    {
        this(context, context.getString(resId));
    }

    /**
     * Searches the runtime class, then each superclass up to but not including Object, so a
     * subclass field shadows a same-named superclass field; returns null when no class declares
     * it.
     */
    public static Field findField(Object resource, String fieldName)
    {
        Class resClass = resource.getClass();
        while (resClass != Object.class) {
            try {
                return resClass.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ex) {
                //ignore.
            }
            resClass = resClass.getSuperclass();
        }
        return null;
    }

    public static Object getFieldValue(Object object, String fieldName)
    {
        return readFieldValue(object, findField(object, fieldName));
    }

    /**
     * Returns null for a missing field and for any read failure, which is printed, so a null
     * result cannot be told apart from a field that holds null.
     */
    public static Object readFieldValue(Object object, Field field)
    {
        if (field == null) {
            return null;
        }

        try {
            if (!field.isAccessible())
                field.setAccessible(true);
            return field.get(object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * getText keeps any styling in the resource; an unknown id throws Resources.NotFoundException
     * before a toast is built.
     */
    public static Toast makeText(
            Context context,
            @StringRes int resId,
            int duration
    ) throws Resources.NotFoundException {
        CharSequence message = context.getResources().getText(resId);
        return makeText(context, message, duration);
    }

    public static Toast makeTextResource(
            Context context,
            @StringRes int resId
    ) throws Resources.NotFoundException {
        return makeText(context, resId, Toast.LENGTH_SHORT);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        MemeToast toast = new MemeToast(context, text);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeTextString(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Returns true only after the value is written. For a final field it first clears the FINAL
     * bit in the Field object's own accessFlags so the later set is not rejected; a missing field
     * or any printed failure returns false.
     */
    public static boolean setFieldValue(Object object, String fieldName, Object newFieldValue)
    {
        Field field = findField(object, fieldName);
        if (field == null)
            return false;

        try
        {
            if (Modifier.isFinal(field.getModifiers()))
            {
                Field modifiersField = Field.class.getDeclaredField("accessFlags");
                modifiersField.setAccessible(true);
                modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }

            if (!field.isAccessible())
                field.setAccessible(true);
            field.set(object, newFieldValue);

            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    public static Toast showResourceToast(Context context, @StringRes int resId) {
        Toast toast = makeTextResource(context, resId);
        toast.show();
        return toast;
    }

    public static Toast showStringToast(Context context, String message) {
        Toast toast = makeTextString(context, message);
        toast.show();
        return toast;
    }

    /**
     * Exact match: only API level 25, not later releases, triggers the patch.
     */
    public boolean isAndroidNougatMr1()
    {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    public void setBackgroundRes(@DrawableRes int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public void setTextColorRes(@ColorRes int res) {
        if (textView != null) {
            textView.setTextColor(textView.getContext().getResources().getColor(res));
        }
    }

    public void setTextSize(int textSize) {
        if (textView != null) {
            // Size is in dp, e.g. 14 gives 14dp regardless of the user's font scale.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
    }

    /**
     * Tries the mShow runnable of mTN first; only if it is absent, not a Runnable or cannot be
     * replaced does it fall back to installing a callback on mTN's mHandler. Any failure is
     * printed and the toast is left as it was.
     */
    public final void patchTransientNotification()
    {
        try
        {
            final Object mTN = getFieldValue(this, "mTN");
            boolean hasValue = mTN != null;
            if (hasValue) {
                final String mShow = "mShow";
                Object mShowRunnable = getFieldValue(mTN, mShow);
                boolean patchedNormal = false;
                if (mShowRunnable != null && mShowRunnable instanceof Runnable) {
                    Runnable runnable = (Runnable) mShowRunnable;

                    //replace the runnable with our wrapper version.
                    boolean replaced = setFieldValue(mTN, mShow, new ToastRunnableWrapper(runnable));

                    patchedNormal = replaced;
                }

                if (!patchedNormal) {
                    final String mHandler = "mHandler";
                    Object handler = getFieldValue(mTN, mHandler);
                    if (handler != null && handler instanceof Handler) {
                        // A Handler passes messages that carry no Runnable to its callback first;
                        // the wrapper returns true, so the handler's own handleMessage then runs
                        // only inside the wrapper's try block.
                        Handler h = (Handler) handler;

                        //replace the handler with our wrapper version.
                        setFieldValue(handler, "mCallback", new ToastHandlerWrapper(h));
                    }
                }
            }
        }
        catch (Throwable ignored)
        {
            ignored.printStackTrace();
        }
    }

    @Override
    public void show()
    {
        try
        {
            if (isAndroidNougatMr1())
                patchTransientNotification();

            // A view still attached to an earlier parent cannot be added to a new window, so it is
            // removed first, which lets the same toast be shown again.
            if(view != null){
                ViewParent wrap = view.getParent();
                if (wrap instanceof ViewGroup) {
                    ((ViewGroup)wrap).removeView(view);
                }
            }

            super.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * A null context falls back to AppContext.getContext() for both the toast and the inflater.
     * The layout is inflated without a parent and centered with zero offsets and short duration.
     */
    public MemeToast(Context context, CharSequence content)
    {
        super(context == null ? AppContext.getContext() : context);
        LayoutInflater inflater = LayoutInflater.from(context == null ? AppContext.getContext() : context);
        view = inflater.inflate(AppResources.Layouts.meme_toast, null);
        textView = (TextView) view.findViewById(AppResources.Ids.toast_content);
        textView.setText(content);

        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_SHORT);
        setView(view);
    }

    /**
     * Same layout as above, but gravity and offsets come from the caller and context is used as
     * given, with no fallback for null.
     */
    public MemeToast(Context context, CharSequence content, int gravity, int x, int y) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(AppResources.Layouts.meme_toast, null);
        textView = (TextView) view.findViewById(AppResources.Ids.toast_content);
        textView.setText(content);

        setGravity(gravity, x, y);
        setDuration(Toast.LENGTH_SHORT);
        setView(view);
    }

    /**
     * Runs the original show runnable and swallows any Throwable it raises, printing it instead.
     */
    public class ToastRunnableWrapper implements Runnable
    {
        public final Runnable wrappedRunnable;
        public ToastRunnableWrapper(Runnable runnable) {
            wrappedRunnable = runnable;
        }
        @Override
        public void run() {
            try
            {
                wrappedRunnable.run();
            }
            catch (Throwable ignored)
            {
                ignored.printStackTrace();
            }
        }
    }

    public class ToastHandlerWrapper implements Handler.Callback
    {
        public final Handler wrappedHandler;
        public ToastHandlerWrapper(Handler handler) {
            wrappedHandler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try
            {
                wrappedHandler.handleMessage(msg);
            }
            catch (Throwable ignored)
            {
                ignored.printStackTrace();
            }
            // Always reports the message as handled, which stops Handler from dispatching it a
            // second time to its own handleMessage.
            return true;
        }
    }
}
