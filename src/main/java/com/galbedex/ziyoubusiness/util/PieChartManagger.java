/*
 * Applies a fixed look to one MPAndroidChart PieChart and fills it with data in one of two styles.
 * The constructor stores the chart and runs initPieChart once. That sets a full pie with no hole,
 * no center text, no description, no rotation, white bold entry labels and a hidden legend.
 * showSolidPieChart draws the given entries with red value labels placed outside each slice.
 * showRingPieChart switches the chart to a black ring and gives every slice the same size. Both
 * take colors from the given list and replace the chart's data.
 */
package com.galbedex.ziyoubusiness.util;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.List;

/**
 * Pie Chart Manager
 */
public class PieChartManagger {
    /**
     * Public, so callers can change the chart directly after this class has configured it.
     */
    public PieChart pieChart;

    public PieChartManagger(PieChart pieChart) {
        this.pieChart = pieChart;
        initPieChart();
    }

    /**
     * init chart config
     */
    private void initPieChart() {
        // The hole settings that follow only show once the hole is enabled; showRingPieChart turns
        // it on and raises the radius to 50.
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(40f);
        pieChart.setTransparentCircleRadius(30f);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(125);
        //center text
        pieChart.setDrawCenterText(false);
        pieChart.setCenterText("资金情况");
        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart.setCenterTextSizePixels(36);
        pieChart.setCenterTextRadiusPercent(1.00f);
        pieChart.setCenterTextTypeface(Typeface.DEFAULT);
        pieChart.setCenterTextOffset(0, 0);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);//自动转动

        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(14f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        pieChart.setBackgroundColor(Color.TRANSPARENT);
        pieChart.setDragDecelerationFrictionCoef(0.75f);
        Legend l = pieChart.getLegend();
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(10f);
        l.setYOffset(10f);
        l.setXOffset(10f);
        l.setTextColor(Color.parseColor("#a1a1a1"));
        l.setTextSize(13f);
        l.setDrawInside(false);
        // The legend is styled above but hidden here, so none of those settings show unless it is
        // enabled again.
        l.setEnabled(false);
    }

    /**
     * solid pie chart
     *
     * @param pieEntries
     * @param pieColors
     */
    public void showSolidPieChart(List<PieEntry> pieEntries, List<Integer> pieColors) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        // Colors are applied to slices in order; with fewer colors than entries the library cycles
        // through the list again.
        dataSet.setColors(pieColors);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(Color.RED);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        // Values sit outside their slices with a connecting line; the part lengths and the 80%
        // offset set where that line starts and how far it reaches.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(false);
        //pie view padding
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        //set data
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieChart.setData(pieData);
    }

    /**
     * ring pie chart
     *
     * @param pieEntries
     * @param pieColors
     */
    public void showRingPieChart(List<PieEntry> pieEntries, List<Integer> pieColors, int colorD) {
        // These calls change the chart itself, so a later showSolidPieChart call keeps the hole
        // and black background; only initPieChart sets them the other way.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(50f);
        pieChart.setHoleColor(Color.parseColor("#000000"));
        pieChart.setBackgroundColor(Color.parseColor("#000000"));
        pieChart.setTranslationY(1f);
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        dataSet.setValueLineVariableLength(true);
        dataSet.setColors(pieColors);
        // With values turned off, the two-decimal formatter set further down only matters if value
        // drawing is enabled again.
        dataSet.setDrawValues(false);

        // Overwrites every entry's value with 1 in place, so the ring shows n equal slices of 1/n
        // each (four entries give 90 degrees apiece), and the caller's entry objects lose their
        // original values.
        for (PieEntry pieEntry : pieEntries
        ) {
            pieEntry.setY(1f);
        }

        dataSet.setValueTextSize(14f);
        dataSet.setValueTextColor(Color.RED);
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.4f);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLineColor(Color.parseColor("#a1a1a1"));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(false);
        //pie view padding
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(8f);
        //set data
        PieData pieData = new PieData(dataSet);
        pieData.setDataSet(dataSet);
        pieData.setValueFormatter(new DefaultValueFormatter(2));
        pieChart.setData(pieData);
    }
}
