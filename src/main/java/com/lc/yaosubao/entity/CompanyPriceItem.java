/*
 * Per-zi_id totals: a title, a selected count, and postage, zi_freight and total selected price as
 * doubles.
 */
package com.lc.yaosubao.entity;

import java.io.Serializable;

public class CompanyPriceItem implements Serializable {
    public String zi_id;
    public String title;
    public int select_count;
    public double postage;
    public double zi_freight;

    public double total_selected_price;
}
