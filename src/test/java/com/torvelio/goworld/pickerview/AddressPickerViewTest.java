/*
 * Loads province, city and district names from the province_data.xml asset with a SAX handler and
 * gives them to AddressPickerView as three lists sharing one index. The test then checks that
 * moving a wheel refills the wheels after it. The wheels are found as NumberPickers in the shown
 * dialog, and the final selection comes back through OnCitySelectListener after clicking 确定.
 */
package com.torvelio.goworld.pickerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.torvelio.goworld.greenmall.bean.ProvinceModel;
import com.torvelio.goworld.widgets.ProvinceXmlHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AddressPickerViewTest {

    @Test
    public void citiesAndDistrictsNarrowToTheChosenProvinceAndCity() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ProvinceXmlHandler handler = new ProvinceXmlHandler();
        InputStream input = activity.getAssets().open("province_data.xml");
        SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
        input.close();
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        // Entry i of provinces, cities and districts belongs to the same province, so
        // districts.get(p).get(c) is the district list of city c in province p.
        for (ProvinceModel p : handler.getProvinces()) {
            provinces.add(p.getPickerViewText());
            cities.add(p.getCityNameList());
            districts.add(p.getDisNameList());
        }

        assertEquals(34, provinces.size()); // every province-level division
        AddressPickerView<String> picker = new AddressPickerView<>(activity);
        // The listener writes the three indexes here; they are read after 确定.
        final int[] chosen = new int[3];
        picker.setOnCitySelectListener(new AddressPickerView.OnCitySelectListener() {
            @Override
            public void onCitySelect(int option1, int option2, int option3) {
                chosen[0] = option1;
                chosen[1] = option2;
                chosen[2] = option3;
            }
        });
        picker.setPicker(provinces, cities, districts, true);
        picker.show();
        List<NumberPicker> wheels = new ArrayList<>();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The test relies on depth-first order placing the province, city and district wheels at
        // positions 0, 1 and 2.
        collect(root, wheels);

        // Choosing 江西省 shows its 11 cities with 景德镇市 at index 1. The district wheel shows the 9
        // districts of city 0, 南昌市, because the city resets to the first.
        picker.wheelChanged(0, provinces.indexOf("江西省"));
        assertEquals(11, wheels.get(1).getDisplayedValues().length);
        assertEquals("景德镇市", wheels.get(1).getDisplayedValues()[1]);
        assertEquals(9, wheels.get(2).getDisplayedValues().length); // 南昌市's
        picker.wheelChanged(1, 1);
        assertEquals(Arrays.asList("昌江区", "珠山区", "浮梁县", "乐平市"), Arrays.asList(wheels.get(2).getDisplayedValues()));
        // District 2 is picked under 江西省, and then the province switches to 北京市, which has a
        // single city. The district wheel refills with that city's 16 districts, and index 5 is
        // picked.
        picker.wheelChanged(2, 2);
        picker.wheelChanged(0, provinces.indexOf("北京市"));   // back to one city: later wheels restart
        assertEquals(Arrays.asList("北京市"), Arrays.asList(wheels.get(1).getDisplayedValues()));
        assertEquals(16, wheels.get(2).getDisplayedValues().length);
        picker.wheelChanged(2, 5);

        clickText(root, "确定");
        // 北京市 plus districts[p][0][5] must give 海淀区, so the city index must have been reset to 0
        // by the province change.
        assertEquals("北京市海淀区", provinces.get(chosen[0]) + districts.get(chosen[0]).get(chosen[1]).get(chosen[2]));
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // NumberPicker is itself a ViewGroup, so it is checked first and its inner views are not
        // searched.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /**
     * Depth-first search for a TextView whose text equals text. It stops at the first one whose
     * performClick returns true and returns false if none does.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
