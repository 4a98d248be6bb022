// Stand-in for contrarywind Android-PickerView 4.x (not served here): only the members this app calls.
// Instead of wheels, show() opens a plain Dialog: title (android.R.id.title), OK button (android.R.id.button1,
// "确定") and three ListViews, options1 (android.R.id.text1), options2 (android.R.id.text2) and options3
// (android.R.id.summary); the second and third columns follow the selection of the column before.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    private static final int[] LIST_IDS = {android.R.id.text1, android.R.id.text2, android.R.id.summary};
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int titleBgColor;
    private final int dividerColor;
    private final int textColorCenter;
    private final int textSize;
    private final Column[] columns = new Column[3];
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, int titleBgColor,
                             int dividerColor, int textColorCenter, int textSize) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.titleBgColor = titleBgColor;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSize = textSize;
    }

    /**
     * A null second or third list leaves that column empty but still on screen, while the real
     * picker hides the wheels it has no data for.
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1 == null ? Collections.emptyList() : options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setId(android.R.id.title);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The bar has no cancel button, unlike the real picker's title bar, and closing the dialog
        // any way but OK calls no listener.
        Button ok = new Button(context);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        bar.addView(ok);
        root.addView(bar);

        LinearLayout lists = new LinearLayout(context);
        int height = (int) (220 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new Column();
            ListView list = new ListView(context);
            list.setId(LIST_IDS[i]);
            list.setDivider(new ColorDrawable(dividerColor));
            list.setDividerHeight(1);
            list.setAdapter(columns[i]);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A row is chosen by a tap rather than by scrolling a wheel to its centre.
                    columns[column].selected = position;
                    for (int next = column + 1; next < 3; next++) {
                        columns[next].selected = 0;
                    }
                    refresh();
                }
            });
            lists.addView(list, new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(lists);
        refresh();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOptionsSelect(columns[0].selected, columns[1].selected, columns[2].selected, v);
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    /** Fills the columns from the selections made so far. */
    private void refresh() {
        int s1 = columns[0].selected;
        int s2 = columns[1].selected;
        columns[0].items = options1;
        columns[1].items = options2 != null && s1 < options2.size() ? options2.get(s1) : null;
        List<? extends List<?>> third = options3 != null && s1 < options3.size() ? options3.get(s1) : null;
        columns[2].items = third != null && s2 < third.size() ? third.get(s2) : null;
        for (Column column : columns) {
            column.notifyDataSetChanged();
        }
    }

    private class Column extends BaseAdapter {
        List<?> items;
        int selected;

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            Object item = items.get(position);
            row.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
            row.setTextSize(textSize);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 16, 0, 16);
            // The chosen row is marked only by textColorCenter, not by sitting in the middle of a
            // wheel.
            row.setTextColor(position == selected ? textColorCenter : TEXT_COLOR_OUT);
            return row;
        }
    }
}
