/*
 * Binds beans of each RootType through RootAdapter.getView with no parent and checks the texts,
 * colours and visibility set on the cell. It also checks that a click inside a cell reaches the
 * RootClick with the child view and the row position. The adapter helper sets the type, appends
 * the beans and records every callback into clicks, which each test checks at its end.
 */
package com.belratra.hoophone.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.csy.bzy.R;
import com.belratra.hoophone.adapter.RootAdapter.RootType;
import com.pelnovel.beans.PCelProduct;
import com.pelnovel.beans.PCsyVideoCell;
import com.pelnovel.beans.PDetailDescCell;
import com.pelnovel.beans.PMerchantCell;
import com.pelnovel.beans.PNewCell;
import com.pelnovel.beans.PSonDetail;
import com.pelnovel.beans.PTagNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RootAdapterTest {

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	List<String> clicks = new ArrayList<String>();

	RootAdapter adapter(RootType type, Object... beans) {
		RootAdapter adapter = new RootAdapter(activity);
		adapter.setType(type);
		adapter.appendData(Arrays.asList(beans));
		adapter.setCellClick(new RootAdapter.RootClick() {
			@Override
			public void RootCellClick(View v, int sonView) {
				// Recording the view id and position as one string lets a single list comparison
				// check both which child was clicked and for which row.
				clicks.add(v.getId() + "@" + sonView);
			}
		});
		return adapter;
	}

	static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}

	static PTagNode tag(String name) {
		PTagNode node = new PTagNode();
		node.setNODE_NAME(name);
		return node;
	}

	@Test
	public void columnsAndBrandsHighlightTheChosenCellAndColumnsCloseTheLastOne() {
		int blue = activity.getResources().getColor(R.color.tab_blueted_color);
		int normal = activity.getResources().getColor(R.color.txt_com);
		for (RootType type : new RootType[] { RootType.RootType_COLUMN, RootType.RootType_BRAND }) {
			RootAdapter adapter = adapter(type, tag("北京"), tag("上海"), tag("广州"));
			// With index 1 selected, only that cell's name takes the blue colour and the others
			// keep the normal text colour.
			adapter.setIndex_Selected(1);
			for (int i = 0; i < 3; i++) {
				View cell = adapter.getView(i, null, null);
				assertEquals(((PTagNode) adapter.getData().get(i)).getNODE_NAME(), text(cell, R.id.it_name));
				assertEquals(i == 1 ? blue : normal, ((TextView) cell.findViewById(R.id.it_name)).getCurrentTextColor());
				// Only column cells have a right divider to check; it is shown on the last of the
				// three cells, index 2, and hidden on the others.
				if (type == RootType.RootType_COLUMN)
					assertEquals(i == 2 ? View.VISIBLE : View.GONE, cell.findViewById(R.id.right_divider).getVisibility());
			}
		}
		adapter(RootType.RootType_COLUMN, tag("北京"), tag("上海")).getView(1, null, null)
				.findViewById(R.id.it_name).performClick();
		// clicks holds a single entry because getView alone, as called in the loop, fires no
		// callback.
		assertEquals(Arrays.asList(R.id.it_name + "@1"), clicks);
	}

	@Test
	public void timesAreKeptToTheDayAndAnUnparsableTimeIsShownAsGiven() {
		PMerchantCell merchant = new PMerchantCell();
		merchant.setDOC_TITLE("技术");
		merchant.setPOSTION_TITLE("工程");
		merchant.setCHANGE_TIME("2024-05-01 14:05:00");
		PNewCell news = new PNewCell();
		news.setDOC_TITLE("新闻");
		news.setDOC_DESCRIPTION("摘要");
		news.setCHANGE_TIME("昨天");
		PCsyVideoCell brand = new PCsyVideoCell();
		brand.setDOC_TITLE("品牌");
		brand.setCHANGE_TIME("2024-06-02 08:00:00");
		// Each row holds a type, a bean, the expected title and the expected time. The time keeps
		// only its date part, and an unparsable value is shown unchanged. SURPPORT shows
		// POSTION_TITLE for a merchant and DOC_TITLE for news and brand beans, while TECH shows
		// DOC_TITLE.
		Object[][] cases = { { RootType.RootType_TECH, merchant, "技术", "2024-05-01" },
				{ RootType.RootType_SURPPORT, merchant, "工程", "2024-05-01" },
				{ RootType.RootType_SURPPORT, news, "新闻", "昨天" },
				{ RootType.RootType_SURPPORT, brand, "品牌", "2024-06-02" },
				{ RootType.RootType_News, news, "新闻", "昨天" },
				{ RootType.RootType_BRAND_CELL, brand, "品牌", "2024-06-02" } };
		for (Object[] c : cases) {
			View cell = adapter((RootType) c[0], c[1]).getView(0, null, null);
			assertEquals(c[2], text(cell, R.id.sup_title));
			assertEquals(c[3], text(cell, R.id.sup_time));
		}
		// Two copies of the same bean give a second row, so the callback is checked with position
		// 1 rather than 0.
		View cell = adapter(RootType.RootType_News, news, news).getView(1, null, null);
		assertEquals("摘要", text(cell, R.id.sup_desc));
		cell.findViewById(R.id.sup_time).performClick();
		assertEquals(Arrays.asList(R.id.sup_time + "@1"), clicks);
	}

	@Test
	public void parametersShowTheBlankOnlyUnderTheLastRow() {
		PDetailDescCell power = new PDetailDescCell();
		power.setPROPERTY_NAME("功率");
		power.setPROPERTY_VALUE("3kW");
		RootAdapter adapter = adapter(RootType.RootType_CANSHU, power, power);
		View first = adapter.getView(0, null, null);
		assertEquals("功率", text(first, R.id.it_name));
		assertEquals("3kW", text(first, R.id.it_value));
		assertEquals(View.GONE, first.findViewById(R.id.blank_view).getVisibility());
		// The first view is passed back as convertView for row 1, so the blank must be turned on
		// again for a recycled cell; only the last row shows it.
		assertEquals(View.VISIBLE, adapter.getView(1, first, null).findViewById(R.id.blank_view).getVisibility());
	}

	@Test
	public void productCellsBindTheirBeansAndSplitColoursOnCommas() {
		PSonDetail product = new PSonDetail();
		product.setGOODS_TITLE("热水器");
		product.setGOODS_MODEL("KF-1");
		product.setGOODS_DESCRIPTION("节能");
		// The comma-separated GOODS_COLOR becomes one child per colour, in the given order, inside
		// the first child of product_colors.
		product.setGOODS_COLOR("白,灰");
		View cell = adapter(RootType.RootType_SEARCH_PRODUCT, product).getView(0, null, null);
		assertEquals("热水器", text(cell, R.id.it_name));
		assertEquals("KF-1", text(cell, R.id.it_model));
		assertEquals("节能", text(cell, R.id.it_desc));
		ViewGroup colors = (ViewGroup) ((ViewGroup) cell.findViewById(R.id.product_colors)).getChildAt(0);
		assertEquals(2, colors.getChildCount());
		assertEquals("灰", text(colors.getChildAt(1), R.id.value_color));

		// The video type puts the title in sup_title, while the bottom and query types use
		// it_name.
		for (RootType type : new RootType[] { RootType.RootType_SUB_BOTTOM, RootType.RootType_VIDEO,
				RootType.RootType_PROJECT_QUERY })
			assertEquals("热水器", text(adapter(type, product).getView(0, null, null),
					type == RootType.RootType_VIDEO ? R.id.sup_title : R.id.it_name));
		PCelProduct node = new PCelProduct();
		node.setNODE_NAME("家用机");
		assertEquals("家用机", text(adapter(RootType.RootType_HOME_BOTTOM, node).getView(0, null, null), R.id.it_name));
		assertEquals("红", text(adapter(RootType.RootType_Color, "红").getView(0, null, null), R.id.value_color));

		View query = adapter(RootType.RootType_PROJECT_QUERY, tag("深圳"), tag("")).getView(0, null, null);
		assertEquals("深圳", text(query, R.id.it_name));
		// Reusing the view of a non-empty cell for an empty NODE_NAME must overwrite the old text
		// rather than leave the previous name.
		assertEquals("", text(adapter(RootType.RootType_PROJECT_QUERY, tag("")).getView(0, query, null), R.id.it_name));

		adapter(RootType.RootType_ENTAIN, product, product).getView(1, null, null).findViewById(R.id.it_img).performClick();
		assertEquals(Arrays.asList(R.id.it_img + "@1"), clicks);
	}
}
