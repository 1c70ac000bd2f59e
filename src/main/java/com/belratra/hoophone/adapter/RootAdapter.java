/*
 * Binds one list of beans to rows in one of fifteen layouts, chosen by the RootType set on the
 * adapter. Callers fill the untyped data list page by page with appendData or empty it with
 * appendClear. getView checks the class of element 0 to decide how to bind every row, fills text
 * through SmartViewUtils and starts image loads through SmartImageDownLoader. Taps on chosen child
 * views reach a single RootClick callback with the row position through itClick. Search-product
 * rows nest another RootAdapter of the SearchColor type inside a horizontal list, built from a
 * comma-separated color string.
 */
package com.belratra.hoophone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.pelnovel.beans.PCelProduct;
import com.pelnovel.beans.PCsyVideoCell;
import com.pelnovel.beans.PDetailDescCell;
import com.pelnovel.beans.PMerchantCell;
import com.pelnovel.beans.PNewCell;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.beans.PTagNode;
import com.pelnovel.hoophone.utils.SmartViewUtils;
import com.pelnovel.hoophone.utils.imgscale.DensityUtil;
import com.pelnovel.hoophone.utils.imgscale.SmartImageDownLoader;
import com.pelnovel.hoophone.view.HorizontalListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RootAdapter extends BaseAdapter {
    /**
     * Created once per adapter in the constructor and shared by every row that shows a picture;
     * each call passes a target size from DensityUtil.dip2px.
     */
    SmartImageDownLoader loaderImg = null;
    LayoutInflater inf = null;
    Context con = null;
    /**
     * Rows of any bean class. getView checks only element 0 and then casts the element at each
     * position to that class, so the list is expected to hold a single class for the current type.
     */
    List<?> data = new ArrayList<Object>();
    /**
     * Selects the layout and binding branch in getView; rows stay in the entertainment style
     * unless setType is called.
     */
    RootType type = RootType.RootType_ENTAIN;
    RootClick cellClick = null;
    SmartViewUtils viewHelper = SmartViewUtils.getInstance();
    /**
     * Row whose button text is drawn in the highlight color in COLUMN and BRAND rows. It starts at
     * 0, so the first tab is highlighted until setIndex_Selected changes it.
     */
    int index_Selected = 0;

    public RootAdapter(Context ctx) {
        this.con = ctx;
        inf = LayoutInflater.from(ctx);
        loaderImg = new SmartImageDownLoader(ctx);
    }

    /**
     * May be null. itClick reads this field when a tap happens, not when the row is bound, so a
     * listener set after the rows are drawn still receives taps.
     */
    public void setCellClick(RootClick cell_click) {
        cellClick = cell_click;
    }

    /**
     * Refreshes every row so that both the old and the new selected row are recolored.
     */
    public void setIndex_Selected(int index) {
        this.index_Selected = index;
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored with no refresh. An empty list changes nothing but still triggers a
     * refresh. New items go after the existing ones, which fits page-by-page loading.
     */
    public void appendData(List sub) {
        if (null == sub) {
            return;
        }
        if (!sub.isEmpty()) {
            data.addAll(sub);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so a change made through it shows in the adapter only after
     * the next refresh.
     */
    public List getData() {
        return data;
    }

    /**
     * Triggers a refresh even when the list was already empty, so the view always redraws with
     * zero rows.
     */
    public void appendClear() {
        if (!data.isEmpty()) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh. Set the type before the adapter is attached, or refresh afterwards, or
     * rows already drawn keep their old layout.
     */
    public void setType(RootType type_set) {
        type = type_set;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Always null, so a row's bean can only be reached as getData().get(position).
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Every row reports id 0, so row ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled view is reused as it comes, without checking which layout it was inflated from.
     * The type must therefore stay fixed while rows are shown, or a view from another layout
     * arrives and its findViewById lookups return null. Listeners are created anew on every call
     * because a recycled view now stands for a different position.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        switch (type) {
            case RootType_ENTAIN: {
                if (null == view) {
                    // Inflated with no parent, so the layout's own root layout parameters are not
                    // applied.
                    view = inf.inflate(R.layout.item_entainment, null);
                }
                View root = view.findViewById(R.id.it_root);
                View img = view.findViewById(R.id.it_img);
                // Entertainment rows bind no data. The row and its image both report the same
                // position, and the callback tells them apart by the view it receives.
                root.setOnClickListener(new itClick(root, position));
                img.setOnClickListener(new itClick(img, position));
            }
            break;
            case RootType_COLUMN: {
                if (null == view) {
                    view = inf.inflate(R.layout.product_cell_clumn, null);
                }
                View right = view.findViewById(R.id.right_divider);
                Button btn = (Button) view.findViewById(R.id.it_name);

                // The class test runs on element 0 only. If it fails, the button keeps whatever
                // text and color a recycled view last held.
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PTagNode) {
                        btn.setText(((PTagNode) data.get(position))
                                .getNODE_NAME());
                        // Only the row at index_Selected gets the highlight color; every other row
                        // is set back to the normal text color, so a recycled highlighted view
                        // does not keep the highlight.
                        if (position == index_Selected) {
                            btn.setTextColor(this.con.getResources().getColor(
                                    R.color.tab_blueted_color));
                        } else {
                            btn.setTextColor(this.con.getResources().getColor(
                                    R.color.txt_com));
                        }

                    }

                    // The right divider shows only after the last cell, for example at position 4
                    // of 5 items.
                    if (position == data.size() - 1) {
                        right.setVisibility(View.VISIBLE);
                    } else {
                        right.setVisibility(View.GONE);
                    }
                }
                btn.setOnClickListener(new itClick(btn, position));

            }

            break;

            // Plain string rows: each element is shown as-is in value_color.
            case RootType_Color: {
                if (null == view) {
                    view = inf.inflate(R.layout.product_cell_color, null);
                }
                TextView value_color = (TextView) view.findViewById(R.id.value_color);

                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof String) {
                        String node = (String) data.get(position);
                        value_color.setText(node);
                     }
                }

            }
            break;

            // The style that setColorViews uses for the color entries nested inside a
            // search-product row.
            case RootType_SearchColor: {
                if (null == view) {
                    view = inf.inflate(R.layout.product_cell_search_color, null);
                }
                TextView value_color = (TextView) view.findViewById(R.id.value_color);

                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof String) {
                        String node = (String) data.get(position);
                        value_color.setText(node);
                    }

                }

            }
            break;

            case RootType_SEARCH_PRODUCT: {
                if (null == view) {
                    view = inf.inflate(R.layout.bottom_search_clumn, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.it_logo);
                TextView name = (TextView) view.findViewById(R.id.it_name);
                TextView model = (TextView) view.findViewById(R.id.it_model);
                TextView desc = (TextView) view.findViewById(R.id.it_desc);
                // Horizontal list that gets a fresh color adapter on every bind through
                // setColorViews.
                HorizontalListView colorListView = (HorizontalListView) view.findViewById(R.id.product_colors);

                View layoutBg = view
                        .findViewById(R.id.activity_first_selected_bg);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PSonDetail) {
                        PSonDetail node = (PSonDetail) data.get(position);
                        name.setText(node.getGOODS_TITLE());
                        desc.setText(node.getGOODS_DESCRIPTION());
                        model.setText(node.getGOODS_MODEL());

                        // GOODS_COLOR is expected as one comma-separated string; setColorViews
                        // splits it into color entries.
                        setColorViews(node.getGOODS_COLOR(), colorListView);

                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 150));
                    }

                }
                // Only the background layer is given a listener; taps report this row's position.
                layoutBg.setOnClickListener(new itClick(layoutBg, position));
            }
            break;

            // HOME_BOTTOM and SUB_BOTTOM share the bottom_cell_clumn layout. They differ in bean
            // class (PCelProduct here), in the fields shown and in the icon size, 120 dp here.
            case RootType_HOME_BOTTOM: {
                if (null == view) {
                    view = inf.inflate(R.layout.bottom_cell_clumn, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.it_logo);
                Button btn = (Button) view.findViewById(R.id.it_name);

                View layoutBg = view
                        .findViewById(R.id.activity_first_selected_bg);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PCelProduct) {
                        PCelProduct node = (PCelProduct) data.get(position);
                        btn.setText(node.getNODE_NAME());
                        loaderImg.downloadImage(node.getNODE_ICON(), root,
                                DensityUtil.dip2px(con, 120));
                    }
                }
                layoutBg.setOnClickListener(new itClick(layoutBg, position));
            }
            break;

            // Same layout as HOME_BOTTOM, but bound from PSonDetail with the goods title and a
            // smaller 80 dp image.
            case RootType_SUB_BOTTOM: {
                if (null == view) {
                    view = inf.inflate(R.layout.bottom_cell_clumn, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.it_logo);
                Button btn = (Button) view.findViewById(R.id.it_name);

                View layoutBg = view
                        .findViewById(R.id.activity_first_selected_bg);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PSonDetail) {
                        PSonDetail node = (PSonDetail) data.get(position);
                        btn.setText(node.getGOODS_TITLE());
                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 80));
                    }
                }
                layoutBg.setOnClickListener(new itClick(layoutBg, position));
            }
            break;

            case RootType_TECH: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_surpport, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.sup_img);
                TextView title = (TextView) view.findViewById(R.id.sup_title);
                TextView time = (TextView) view.findViewById(R.id.sup_time);
                TextView desc = (TextView) view.findViewById(R.id.sup_desc);
                // The change time is parsed with the full date-and-time pattern and printed again
                // with only the date pattern, so the time of day is dropped.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format_org = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PMerchantCell) {
                        PMerchantCell node = (PMerchantCell) data.get(position);
                        String timeValue;
                        // Any exception, such as text that does not match the pattern or a null
                        // time, falls back to showing the raw string, so one bad value cannot stop
                        // the row from drawing.
                        try {
                            timeValue = format.format(format_org.parse(node
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = node.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(title, node.getDOC_TITLE());
                        viewHelper.setValueToView(time, timeValue);
                        viewHelper.setValueToView(desc,
                                node.getDOC_DESCRIPTION());
                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 100));
                    }
                }
                // The image, the whole row and the title all report this position; taps elsewhere
                // on the row land on the row itself.
                root.setOnClickListener(new itClick(root, position));
                view.setOnClickListener(new itClick(view, position));
                title.setOnClickListener(new itClick(title, position));
            }
            break;

            // The support style accepts three bean classes, picked by the class of element 0:
            // PMerchantCell uses its position title and description, PNewCell its document title,
            // and PCsyVideoCell its document title and description.
            case RootType_SURPPORT: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_surpport, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.sup_img);
                TextView title = (TextView) view.findViewById(R.id.sup_title);
                TextView time = (TextView) view.findViewById(R.id.sup_time);
                TextView desc = (TextView) view.findViewById(R.id.sup_desc);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format_org = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    // Declared outside the branches because each branch assigns it in its own
                    // try/catch before use.
                    String timeValue;
                    if (ob instanceof PMerchantCell) {
                        PMerchantCell node = (PMerchantCell) data.get(position);
                        try {
                            timeValue = format.format(format_org.parse(node
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = node.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(title,
                                node.getPOSTION_TITLE());
                        viewHelper.setValueToView(time, timeValue);
                        viewHelper
                                .setValueToView(desc,
                                        node.getPOSTION_DESCRIPTION());
                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 100));
                    } else if (ob instanceof PNewCell) {
                        PNewCell node = (PNewCell) data.get(position);
                        try {
                            timeValue = format.format(format_org.parse(node
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = node.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(title, node.getDOC_TITLE());
                        viewHelper.setValueToView(time, timeValue);
                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 100));
                    } else if (ob instanceof PCsyVideoCell) {
                        PCsyVideoCell video = (PCsyVideoCell) data.get(position);
                        // Clears any picture left from a recycled row before the new download
                        // starts.
                        root.setImageResource(0);
                        try {
                            timeValue = format.format(format_org.parse(video
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = video.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(time, timeValue);
                        viewHelper.setValueToView(title, video.getDOC_TITLE());
                        viewHelper.setValueToView(desc,
                                video.getDOC_DESCRIPTION());
                        loaderImg.downloadImage(video.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 100));
                    }
                }
                root.setOnClickListener(new itClick(root, position));
                view.setOnClickListener(new itClick(view, position));
                title.setOnClickListener(new itClick(title, position));
            }
            break;

            // News rows use their own layout; the image, title, time and whole row each report
            // this position.
            case RootType_News: {
                if (null == view) {
                    view = inf.inflate(R.layout.csy_cell_news, null);
                }
                ImageView New_root = (ImageView) view
                        .findViewById(R.id.sup_img);
                TextView New_title = (TextView) view
                        .findViewById(R.id.sup_title);
                // Unlike the other styles, the description is bound first and the title second;
                // the order does not matter since they are separate views.
                TextView tit_desc = (TextView) view.findViewById(R.id.sup_desc);
                TextView time = (TextView) view
                        .findViewById(R.id.sup_time);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format_org = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PNewCell) {
                        PNewCell node = (PNewCell) data.get(position);
                        String timeValue;
                        try {
                            timeValue = format.format(format_org.parse(node
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = node.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(tit_desc,
                                node.getDOC_DESCRIPTION());
                        viewHelper.setValueToView(New_title,
                                node.getDOC_TITLE());
                        viewHelper.setValueToView(time, timeValue);
                        loaderImg.downloadImage(node.getIMG_URL(), New_root,
                                DensityUtil.dip2px(con, 100));
                    }
                }
                New_root.setOnClickListener(new itClick(New_root, position));
                New_title.setOnClickListener(new itClick(New_title, position));
                time.setOnClickListener(new itClick(time, position));
                view.setOnClickListener(new itClick(view, position));
            }
            break;

            // Brand rows reuse the support layout but bind PCsyVideoCell beans only, with the same
            // date shortening as the other cell_surpport styles.
            case RootType_BRAND_CELL: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_surpport, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.sup_img);
                TextView title = (TextView) view.findViewById(R.id.sup_title);
                TextView time = (TextView) view.findViewById(R.id.sup_time);
                TextView desc = (TextView) view.findViewById(R.id.sup_desc);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format_org = new SimpleDateFormat(
                        "yyyy-MM-dd hh:mm:ss");
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PCsyVideoCell) {
                        PCsyVideoCell node = (PCsyVideoCell) data.get(position);
                        String timeValue;
                        try {
                            timeValue = format.format(format_org.parse(node
                                    .getCHANGE_TIME()));
                        } catch (Exception e) {
                            timeValue = node.getCHANGE_TIME();
                        }
                        viewHelper.setValueToView(title,
                                node.getDOC_TITLE());
                        viewHelper.setValueToView(time, timeValue);
                        viewHelper
                                .setValueToView(desc,
                                        node.getDOC_DESCRIPTION());
                        System.out.println("COMPANTY_----SEND--URL-"
                                + node.getIMG_URL());
                        loaderImg.downloadImage(node.getIMG_URL(), root,
                                DensityUtil.dip2px(con, 100));

                    }
                }
                root.setOnClickListener(new itClick(root, position));
                view.setOnClickListener(new itClick(view, position));
                title.setOnClickListener(new itClick(title, position));
            }
            break;

            // Video rows set only the title from PSonDetail; the image view gets a listener but no
            // image load in this branch.
            case RootType_VIDEO: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_video, null);
                }
                ImageView root = (ImageView) view.findViewById(R.id.sup_img);
                TextView title = (TextView) view.findViewById(R.id.sup_title);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PSonDetail) {
                        PSonDetail node = (PSonDetail) data.get(position);
                        title.setText(node.getGOODS_TITLE());

                    }
                }
                root.setOnClickListener(new itClick(root, position));
                title.setOnClickListener(new itClick(title, position));

            }
            break;
            case RootType_PROJECT_QUERY: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_query_project, null);
                }
                TextView title = (TextView) view.findViewById(R.id.it_name);
                // Cleared first so that a recycled row does not keep an earlier name when the new
                // bean has none.
                title.setText("");
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PTagNode) {
                        PTagNode node = (PTagNode) data.get(position);
                        // Empty names are skipped, so the row keeps the empty title set above.
                        if (!TextUtils.isEmpty(node.getNODE_NAME())) {
                            title.setText(node.getNODE_NAME());
                        }

                    }
                }
                // A second, separate class test. Because element 0 can belong to only one class,
                // at most one of the two blocks sets the title.
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PSonDetail) {
                        PSonDetail node = (PSonDetail) data.get(position);
                        if (!TextUtils.isEmpty(node.getGOODS_TITLE())) {
                            title.setText(node.getGOODS_TITLE());
                        }
                    }

                }
                title.setOnClickListener(new itClick(title, position));

            }
            break;
            // Parameter rows show a name and a value from PDetailDescCell; blank_view shows only
            // under the last row, so extra space appears at the end of the list.
            case RootType_CANSHU: {
                if (null == view) {
                    view = inf.inflate(R.layout.cell_canshu, null);
                }
                TextView title = (TextView) view.findViewById(R.id.it_name);
                TextView value = (TextView) view.findViewById(R.id.it_value);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PDetailDescCell) {
                        PDetailDescCell node = (PDetailDescCell) data
                                .get(position);
                        viewHelper.setValueToView(value,
                                node.getPROPERTY_VALUE());
                        viewHelper.setValueToView(title,
                                node.getPROPERTY_NAME());
                        if (position == data.size() - 1) {
                            viewHelper.view_Show(view.findViewById(R.id.blank_view));
                        } else {
                            viewHelper.view_Gone(view.findViewById(R.id.blank_view));
                        }
                    }
                }
                title.setOnClickListener(new itClick(title, position));
            }
            break;
            // Like COLUMN but in the brand layout and without the last-cell divider; the same
            // index_Selected highlight rule applies.
            case RootType_BRAND: {
                if (null == view) {
                    view = inf.inflate(R.layout.brand_cell_clumn, null);
                }
                Button btn = (Button) view.findViewById(R.id.it_name);
                if (!data.isEmpty()) {
                    Object ob = data.get(0);
                    if (ob instanceof PTagNode) {
                        btn.setText(((PTagNode) data.get(position))
                                .getNODE_NAME());
                        if (position == index_Selected) {
                            btn.setTextColor(this.con.getResources().getColor(
                                    R.color.tab_blueted_color));
                        } else {
                            btn.setTextColor(this.con.getResources().getColor(
                                    R.color.txt_com));
                        }

                    }
                }
                btn.setOnClickListener(new itClick(btn, position));

            }
            break;
            default:
                break;
        }
        // For a type with no case, a null view comes back as null.
        return view;
    }

    /**
     * Carries the row position from bind time to tap time. A new instance is attached on each
     * bind, so a recycled view always reports its current position.
     */
    class itClick implements View.OnClickListener {
        View view;
        int position;

        public itClick(View view, int position) {
            this.view = view;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (null != cellClick) {
                // Passes the view that was tapped, so one callback can tell, for example, a tapped
                // image from a tapped title on the same row.
                cellClick.RootCellClick(v, position);
            }
        }
    }

    /**
     * Receives the tapped child view and its row position; sonView holds the position, not a child
     * index.
     */
    public interface RootClick {
        public void RootCellClick(View v, int sonView);
    }

    /**
     * Each constant selects one case in getView. Several share a layout: TECH, SURPPORT and
     * BRAND_CELL all use cell_surpport, and HOME_BOTTOM and SUB_BOTTOM both use bottom_cell_clumn.
     */
    public enum RootType {
        RootType_ENTAIN,
        RootType_COLUMN,
        RootType_SEARCH_PRODUCT,
        RootType_HOME_BOTTOM,
        RootType_SUB_BOTTOM,
        RootType_TECH,
        RootType_SURPPORT,
        RootType_News,
        RootType_BRAND_CELL,
        RootType_VIDEO,
        RootType_PROJECT_QUERY,
        RootType_CANSHU,
        RootType_BRAND,
        RootType_Color,
        RootType_SearchColor;
    }



    /**
     * Turns a comma-separated color string into rows of a nested SearchColor adapter. For example
     * "a,b" gives two rows, "a" and "b". Java's split drops trailing empty parts, so "a,b," also
     * gives two rows, while ",a" gives an empty first row and "a".
     */
    void setColorViews(String values,HorizontalListView lsView) {
        List<String> colorValues=new ArrayList<String>();
        // A new adapter, and with it a new image loader, is built on every bind of a
        // search-product row; it shares only the context.
        RootAdapter colorAdapter=new RootAdapter(con);
        colorAdapter.setType(RootType.RootType_SearchColor);
        // A null or empty string adds no rows, so the nested list ends up empty.
        if(!TextUtils.isEmpty(values)){
            // The single-value branch gives the same result split would for a string with no
            // comma: one row holding the whole string.
            if(values.contains(",")){
                String[] value_array=values.split(",");
                for(int i=0;i<value_array.length;i++){
                    colorValues.add(value_array[i]);
                }
                colorAdapter.appendData(colorValues);
            }else{
                colorValues.add(values);
                colorAdapter.appendData(colorValues);
            }
        }
        // The adapter is set even when it has no rows, which replaces any colors a recycled row
        // still showed.
        lsView.setAdapter(colorAdapter);
    }


}
