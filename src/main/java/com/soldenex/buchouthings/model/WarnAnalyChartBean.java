/*
 * Carries one row of chart data for warning analysis: a count, a no_complete value, and department
 * name, rule grade name, tissue type and dict label, each read and written through plain
 * accessors.
 */
package com.soldenex.buchouthings.model;

//预警分析图表bean
public class WarnAnalyChartBean
{
    private String no_complete;//未完成数量

    /**
     * Primitive int defaulting to 0, so a bean never given a count reads 0 rather than null. This
     * differs from no_complete, which is a String and stays null until set.
     */
    private int count=0;
    private String dept_name;
    private String rule_grade_name;
    private String tissue_type;
    private String dict_label;

    public String getNo_complete() {
        return no_complete;
    }

    public void setNo_complete(String no_complete) {
        this.no_complete = no_complete;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getRule_grade_name() {
        return rule_grade_name;
    }

    public void setRule_grade_name(String rule_grade_name) {
        this.rule_grade_name = rule_grade_name;
    }

    public String getTissue_type() {
        return tissue_type;
    }

    public void setTissue_type(String tissue_type) {
        this.tissue_type = tissue_type;
    }

    public String getDict_label() {
        return dict_label;
    }

    public void setDict_label(String dict_label) {
        this.dict_label = dict_label;
    }
}
