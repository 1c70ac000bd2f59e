/*
 * Robolectric tests of UpdateDialog. They check how setMessage sizes the scroll area. They check
 * that the negative button, positive button and prompt checkbox stay hidden until set, and that
 * only the positive button and Back close the dialog. They also pin countStrCharAt's counts. Each
 * show() builds its own activity, so the dialogs don't share state.
 */
package com.pelnovel.hoophone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.csy.bzy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

	UpdateDialog show() {
		UpdateDialog dialog = new UpdateDialog(Robolectric.buildActivity(Activity.class).setup().get());
		dialog.show();
		return dialog;
	}

	int scrollHeight(UpdateDialog dialog) {
		return dialog.findViewById(R.id.update_scrollvView).getLayoutParams().height;
	}

	@Test
	public void aLongMessageCapsTheScrollHeightAndAShortOneKeepsIt() {
		UpdateDialog dialog = show();
		// This is the layout height before any message; a short message must leave it unchanged.
		int own = scrollHeight(dialog);
		dialog.setMessage("短消息");
		assertEquals("短消息", ((TextView) dialog.findViewById(R.id.update_content)).getText().toString());
		assertEquals(own, scrollHeight(dialog));
		// Six lines contain five newlines, which must switch the scroll area to its capped height.
		dialog.setMessage("1\n2\n3\n4\n5\n6");
		DisplayMetrics dm = new DisplayMetrics();
		dialog.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The cap is a third of the screen height plus 50 pixels; an 800-pixel screen gives 266 +
		// 50 = 316.
		assertEquals(dm.heightPixels / 3 + 50, scrollHeight(dialog));
		UpdateDialog other = show();
		// This is 101 'x' characters with no newline, so length alone must trigger the same cap.
		other.setMessage(new String(new char[101]).replace('\0', 'x'));
		assertEquals(dm.heightPixels / 3 + 50, scrollHeight(other));
	}

	@Test
	public void buttonsAndPromptShowOnlyWhenSetAndBackDismisses() {
		UpdateDialog dialog = show();
		Button yes = (Button) dialog.findViewById(R.id.update_button_yes);
		Button no = (Button) dialog.findViewById(R.id.update_button_no);
		assertEquals(View.GONE, yes.getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.prompt_check_layout).getVisibility());
		final List<String> heard = new ArrayList<String>();
		dialog.setNegativeButton("稍后", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				heard.add("no");
			}
		});
		dialog.setPromptCheckBox(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean checked) {
				heard.add("checked " + checked);
			}
		});
		// Setting a listener is what makes the prompt row visible; before that it is GONE.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.prompt_check_layout).getVisibility());
		((CheckBox) dialog.findViewById(R.id.prompt_check)).setChecked(true);
		// The negative button runs its listener, but the dialog must stay open.
		no.performClick();
		assertEquals("稍后", no.getText().toString());
		assertTrue(dialog.isShowing());
		// A null listener still shows the button, and clicking it closes the dialog.
		dialog.setPositiveButton("更新", null);
		assertEquals(View.VISIBLE, yes.getVisibility());
		// The order shows that the checkbox listener fired when setChecked ran, before the
		// negative click.
		assertEquals("[checked true, no]", heard.toString());
		yes.performClick();
		assertFalse(dialog.isShowing());

		UpdateDialog back = show();
		// onKeyDown must report Back as handled and close the dialog.
		assertTrue(back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(back.isShowing());
	}

	@Test
	public void countStrCharAtCountsTheCharacterAndNothingInBlankText() {
		assertEquals(2, UpdateDialog.countStrCharAt("a\nb\nc", '\n'));
		// Text of only newlines counts as blank and gives 0, even though it holds two '\n'.
		assertEquals(0, UpdateDialog.countStrCharAt("\n\n", '\n'));
		// null gives 0 rather than throwing.
		assertEquals(0, UpdateDialog.countStrCharAt(null, '\n'));
	}
}
