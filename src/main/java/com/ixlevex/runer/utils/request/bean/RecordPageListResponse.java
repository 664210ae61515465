/*
 * Generic page of items of type T. Grades, mileage, calories, run time, run count and run days are
 * all kept as strings.
 */
package com.ixlevex.runer.utils.request.bean;

import java.util.List;

public class RecordPageListResponse<T> {
    public int total;
    public int page;
    public String valid_grades;
    public String invalid_grades;
    public String mileage_km;
    public String mileage;
    public String kcal;
    public String run_time;
    public String run_num;
    public String run_day;
    public List<T> list;
}
