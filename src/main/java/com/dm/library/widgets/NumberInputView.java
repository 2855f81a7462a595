/*
 * Phone-style numeric keypad: a GridView of twelve keys built from a fixed list of StringPair
 * entries, each showing a digit and its letters. Taps go to an optional OnKeyItemClickListener
 * along with the tapped position and the key string. The adapter reads the same keys list. Its
 * special handling of positions 9, 10 and 11 depends on the order in which setData adds entries.
 */
package com.dm.library.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dm.library.R;
import com.dm.library.model.StringPair;

import java.util.ArrayList;

/**
 * @fileName：NumberInputView
 * @use：数字输入
 */
public class NumberInputView extends LinearLayout {
    private KeyboardAdapter adapter;
    private OnKeyItemClickListener listener;
    private ArrayList<StringPair> keys;
    private GridView gridView;

    public void setOnNumberKeyDownListener(OnKeyItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnKeyItemClickListener {
        void onItemClick(int position, String text);
    }

    public NumberInputView(Context context) {
        super(context);
        initView(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @SuppressLint("InflateParams")
    private void initView(Context context, AttributeSet attrs) {
        // Inflated with no parent, so layout_ attributes on the root of number_input_view are not
        // applied before addView.
        View view = LayoutInflater.from(context).inflate(R.layout.number_input_view, null);
        gridView = (GridView) view.findViewById(R.id.gv_keybord);
        addView(view);    // 将父容器view加载到自定义控件中

        if (attrs != null) {
            isInEditMode();
        }
        setData(context);
    }

    private void setData(Context context) {
        keys = new ArrayList<>();
        keys.add(new StringPair("1", ""));
        keys.add(new StringPair("2", "ABC"));
        keys.add(new StringPair("3", "DEF"));
        keys.add(new StringPair("4", "GHI"));
        keys.add(new StringPair("5", "JKL"));
        keys.add(new StringPair("6", "MNO"));
        keys.add(new StringPair("7", "PQRS"));
        keys.add(new StringPair("8", "TUV"));
        keys.add(new StringPair("9", "WXYZ"));
        // Position 9 is a blank key and position 11 holds "-1" for the delete key. Reordering
        // these entries requires changing the position checks in getView.
        keys.add(new StringPair("", ""));
        keys.add(new StringPair("0", ""));
        keys.add(new StringPair("-1", ""));

        adapter = new KeyboardAdapter(context);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                if (listener != null) {
                    // Listeners get the key string as text: "0" to "9" for digits, "" for the
                    // blank key and "-1" for delete.
                    listener.onItemClick(position, keys.get(position).getKey());
                }
            }
        });

    }

    /**
     * Inner class, so it reads keys from the enclosing view; getCount follows the list size.
     */
    class KeyboardAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        public KeyboardAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return keys.size();
        }

        @Override
        public StringPair getItem(int position) {
            return keys.get(position);
        }

        /**
         * Positions double as ids, since the list never changes after setData.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KeyViewHolder holder = null;
            // Views are recycled, so the holder lookups happen only on first inflation, and every
            // branch below must set visibility and background itself.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.number_keyboard_item, parent, false);
                holder = new KeyViewHolder();
                holder.layout = ((LinearLayout) convertView.findViewById(R.id.ll_view));
                holder.numberText = ((TextView) convertView.findViewById(R.id.tv_number));
                holder.codeText = ((TextView) convertView.findViewById(R.id.tv_code));
                holder.deleteIcon = ((ImageView) convertView.findViewById(R.id.iv_del));
                convertView.setTag(holder);
            } else {
                holder = (KeyViewHolder) convertView.getTag();
            }

            StringPair node = getItem(position);
            holder.numberText.setText(node.getKey());
            holder.codeText.setText(node.getValue());

            // Reset first so that a recycled delete or blank cell does not keep its icon or
            // background on an ordinary key.
            holder.deleteIcon.setVisibility(View.GONE);
            holder.layout.setBackgroundResource(R.drawable.number_view_item_bg);
            // These indexes match the order in setData: 9 is the hidden blank key, 10 is 0 without
            // a letter line, and 11 is the delete icon.
            if (position == 9) {
                holder.numberText.setEnabled(false);
                holder.numberText.setVisibility(View.INVISIBLE);
                holder.codeText.setVisibility(View.INVISIBLE);
                holder.layout.setBackgroundResource(R.drawable.number_view_del_bg);
            } else if (position == 10) {
                holder.codeText.setVisibility(View.GONE);
                holder.numberText.setVisibility(View.VISIBLE);
            } else if (position == 11) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.numberText.setVisibility(View.GONE);
                holder.codeText.setVisibility(View.GONE);
                holder.layout.setBackgroundResource(R.drawable.number_view_del_bg);
            } else {
                holder.numberText.setVisibility(View.VISIBLE);
                holder.codeText.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    class KeyViewHolder {
        public LinearLayout layout;
        public TextView numberText;
        public TextView codeText;
        public ImageView deleteIcon;
    }
}
