/*
 * Collects feedback text of at most 300 characters plus an email field, and shows a live count of
 * the characters entered. A TextWatcher on the feedback box updates the counter after each edit
 * and cuts the text back when it grows past 300. The submit button rejects empty feedback with a
 * toast; otherwise it shows a reply toast, hides the soft keyboard and closes the screen.
 */
package com.example.zqyears_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zqyears_java.R;
import com.example.zqyears_java.base.BaseActivity;
import com.example.zqyears_java.interfaces.IPersenter;
import com.example.zqyears_java.utils.UIUtils;

public class ZQOpinionActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.opinion_edit)
    EditText opinionEdit;
    @BindView(R.id.edit_count)
    TextView countTv;
    @BindView(R.id.edit_emil)
    EditText editEmil;

    public static void getIntent(Context context) {
        Intent intent = new Intent(context, ZQOpinionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_opinion_title);
        // 输入时显示已输入字数
        opinionEdit.addTextChangedListener(new TextWatcher() {
            // Text after the latest change, saved in onTextChanged, which runs before
            // afterTextChanged.
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int remainingWords;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows 300 minus the remaining count, which is the current length, so
                // 120 characters display as 120/300.
                remainingWords = 300 - editable.length();
                countTv.setText((300 - remainingWords) + "/300字");
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // Typing a 301st character with the cursor at 301 deletes range 300 to 301,
                // leaving 300 characters.
                if (enterWords.length() > 300) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // setText runs the watcher again, but the length is now at most 300, so the
                    // trim does not repeat.
                    opinionEdit.setText(editable);
                    // Keeps the cursor near where it was, capped at the new text length.
                    opinionEdit.setSelection(Math.min(tempSelection, opinionEdit.length()));//设置光标位置
                }
            }
        });

    }

    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.return_img:
                finish();
                break;
            case R.id.opinion_btn:
                String opinion = opinionEdit.getText().toString();
                String emil = editEmil.getText().toString();
                // Only empty feedback is rejected; text made only of spaces passes.
                if (opinion.length() == 0) {
                    Toast.makeText(this, R.string.opinion_contentNOnull, Toast.LENGTH_SHORT).show();
                    return;
                }
                UIUtils.showToast(getString(R.string.opinion_btn_reply));
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                hintKeyBoard();
                finish();

                break;

        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 收起软键盘
     */
    public void hintKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected IPersenter initPersenter() {
        // This screen uses no presenter.
        return null;
    }
}
