/*
 * Renders a pie chart of four record groups, disease, undecided, healthy and sub-healthy, with a
 * percentage label in each visible sector. setPercentages turns the four counts into whole
 * percentages that sum to 100, then into sweep angles in degrees. onDraw reads those fields, draws
 * the sectors clockwise from 3 o'clock in that order over a gray disc, and places labels with
 * hand-tuned angle offsets chosen by percentage band. setPercentages does not invalidate, so after
 * a later call the caller must trigger a redraw.
 */
package solrato.view.cake;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.log.AppLog2;
import solrato.utilpackage.MiscUtils;

/**
 * 健康状态饼图
 */
public class PanelPieChart extends View {
    /**
     * Whole-number percentages; they select the label-placement band in onDraw.
     */
    private int diseasePercent = 0;
    private int undecidedPercent = 0;
    private int healthyPercent = 0;
    private int subHealthyPercent = 0;

    /**
     * Sweep angles in degrees, percent / 100 * 360, e.g. 25% gives 90.
     */
    private float diseaseAngle;
    private float undecidedAngle;
    private float healthyAngle;
    private float subHealthyAngle;
    /**
     * Fixed at construction and used by onDraw to place the pie instead of the view's laid-out
     * size.
     */
    private int width;
    private int height;

    public PanelPieChart(Context context, int width, int height, int healthyRecordCount, int subHealthyRecordCount, int diseaseRecordCount, int undecided) {
        super(context);
        setPercentages(healthyRecordCount, subHealthyRecordCount, diseaseRecordCount, undecided);
        this.width = width;
        this.height = height;
        // Renders this view into a software layer instead of using hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setPercentages(int healthRecordCount, int subhealthRecordCount, int disease, int undecided) {
        // With a total of 0 nothing is recomputed and every field keeps its previous value; for a
        // fresh instance all angles stay 0, which onDraw shows as a single 100% label.
        int recordSize = healthRecordCount + subhealthRecordCount + disease + undecided;
        if (recordSize > 0) {
            // intValue truncates toward zero, so the three percentages can sum below 100;
            // undecided takes the remainder.
            diseasePercent = new Double(MiscUtils.getPercent(disease, recordSize)).intValue();
            healthyPercent = new Double(MiscUtils.getPercent(healthRecordCount, recordSize)).intValue();
            subHealthyPercent = new Double(MiscUtils.getPercent(subhealthRecordCount, recordSize)).intValue();
            undecidedPercent = 100 - (diseasePercent + healthyPercent + subHealthyPercent);

            //当未佩戴部分为0时，说明数据都是准确的，但是存在小数部分省略，或者偶数，加法都是整数，这里判断就详细值进行百分比对齐
            if (undecided == 0 && (diseasePercent + healthyPercent + subHealthyPercent) != 100) {
                //当总百分比小于100
                if ((diseasePercent + healthyPercent + subHealthyPercent) < 100) {
                    //百分比不为0升级
                    if (diseasePercent != 0 && healthyPercent != 0 && subHealthyPercent != 0) {
                        //疾病大于等于最大值   给疾病分配百分比
                        if (diseasePercent >= Math.max(healthyPercent, subHealthyPercent)) {
                            // Example: truncated values 33, 33, 33 sum to 99; disease is not below
                            // the larger of the others, so it becomes 100 - 66 = 34. Any zero
                            // percentage skips this branch and leaves the gap for the sector
                            // top-up below.
                            diseasePercent = 100 - (healthyPercent + subHealthyPercent);
                        } else {
                            //否则 最大值给最大值
                            if (healthyPercent >= subHealthyPercent) {
                                // Otherwise the larger of healthy and sub-healthy absorbs the
                                // shortfall; ties favor healthy.
                                healthyPercent = 100 - (diseasePercent + subHealthyPercent);
                            } else {
                                subHealthyPercent = 100 - (diseasePercent + healthyPercent);
                            }
                        }
                    }
                } else if ((diseasePercent + healthyPercent + subHealthyPercent) > 100) {//当总百分比大于100
                    //百分比不为0升级
                    if (diseasePercent != 0 && healthyPercent != 0 && subHealthyPercent != 0) {

                        //都不为0 ，但是相等
                        //优先解决疾病，健康相等    疾病，亚健康相等   健康，亚健康相等 其中一个数据大
                        if (diseasePercent == healthyPercent) {
                            // Over 100 with all three nonzero: when two share a value, the third
                            // is set to the remainder, e.g. 34, 34, 33 makes sub-healthy 32; with
                            // no tie disease takes it.
                            subHealthyPercent = 100 - (diseasePercent + healthyPercent);
                        } else if (diseasePercent == subHealthyPercent) {
                            healthyPercent = 100 - (diseasePercent + subHealthyPercent);
                        } else if (healthyPercent == subHealthyPercent) {
                            diseasePercent = 100 - (healthyPercent + subHealthyPercent);
                        } else {
                            //都不为0  却大于100
                            diseasePercent = 100 - (healthyPercent + subHealthyPercent);
                        }
                    } else {
                        //如果疾病为0，健康，亚健康相减
                        if (diseasePercent == 0) {
                            //比较健康，亚健康，两个哪个大，然后相减
                            if (healthyPercent > subHealthyPercent) {
                                // With one percentage 0, the larger of the other two becomes 100
                                // minus the smaller; on a tie the one on the right of the
                                // comparison changes.
                                healthyPercent = 100 - subHealthyPercent;
                            } else {
                                subHealthyPercent = 100 - healthyPercent;
                            }
                            //如果健康为0，亚健康疾病相减
                        } else if (healthyPercent == 0) {
                            if (diseasePercent > subHealthyPercent) {
                                diseasePercent = 100 - subHealthyPercent;
                            } else {
                                subHealthyPercent = 100 - diseasePercent;
                            }

                            //如果亚健康为0，健康疾病相减
                        } else if (subHealthyPercent == 0) {
                            if (healthyPercent > diseasePercent) {
                                healthyPercent = 100 - diseasePercent;
                            } else {
                                diseasePercent = 100 - healthyPercent;
                            }
                        }
                    }
                }
            }


            // Recomputed after the adjustments so the four percentages sum to exactly 100.
            undecidedPercent = 100 - (diseasePercent + healthyPercent + subHealthyPercent);
            AppLog2.log("-------------" + "" + " 疾病"+ diseasePercent + "% 未佩戴"+undecidedPercent+"% 健康"+ healthyPercent + "% 亚健康" + subHealthyPercent + "%");
            // Angles come from the adjusted whole percentages, not the raw counts, so sector sizes
            // match the labels.
            diseaseAngle = (float) diseasePercent / 100.0f * 360.0f;
            healthyAngle = (float) healthyPercent / 100.0f * 360.0f;
            subHealthyAngle = (float) subHealthyPercent / 100.0f * 360.0f;
//当未佩戴百分数大于0而未佩戴数为0时（取整误差），把差额补给一个扇形，角度补齐，保证百分百占满
        if (undecidedPercent >= 1 && undecided == 0) {
            // The first nonzero sector in disease, healthy, sub-healthy order takes both the
            // leftover angle and percentage; e.g. 0, 50, 49 with no undecided records gives
            // healthy 51% and 183.6 degrees.
            undecidedAngle = 0;
            if (diseaseAngle > 0) {
                diseaseAngle = 360 - (healthyAngle + subHealthyAngle);
                diseasePercent = diseasePercent + undecidedPercent;
            } else if (healthyAngle > 0) {
                healthyAngle = 360 - (diseaseAngle + subHealthyAngle);
               healthyPercent =  healthyPercent + undecidedPercent;
            } else if (subHealthyAngle > 0) {
                subHealthyAngle = 360 - (diseaseAngle + healthyAngle);
                subHealthyPercent = subHealthyPercent + undecidedPercent;
            }
            undecidedPercent = 0;
        } else {
            // When undecided has records, or nothing is left over, its sector fills whatever the
            // other three leave of 360.
            undecidedAngle = 360 - (diseaseAngle + healthyAngle + subHealthyAngle);
        }
        AppLog2.log("-------------" +"疾病角度"+ diseaseAngle + "未佩戴角度" + undecidedAngle + "健康角度" + healthyAngle + "亚健康角度" + subHealthyAngle);
        } else {
        AppLog2.log("全部为" + "" + "---------" + "0");
    }
}
    @Override
    protected void onDraw(Canvas canvas) {
        //填充画布背景
        canvas.drawColor(Color.WHITE);
        //创建画笔
        Paint redCirclePaint = new Paint();
        // Paints are rebuilt on every draw: red for disease, gray for undecided and the backing
        // disc, blue for healthy, yellow for sub-healthy; white and black paints draw 30 px
        // labels.
        redCirclePaint.setColor(Color.parseColor("#FB5D5D"));
        redCirclePaint.setStyle(Paint.Style.FILL);
        Paint blueCirclePaint = new Paint();
        blueCirclePaint.setColor(Color.parseColor("#0096FF"));
        blueCirclePaint.setStyle(Paint.Style.FILL);
        Paint grayCirclePaint = new Paint();
        grayCirclePaint.setColor(Color.parseColor("#F1F1F1"));
        grayCirclePaint.setStyle(Paint.Style.FILL);
        Paint yellowCirclePaint = new Paint();
        yellowCirclePaint.setColor(Color.parseColor("#EFC977"));
        yellowCirclePaint.setStyle(Paint.Style.FILL);
        Paint whitePint = new Paint();
        whitePint.setColor(Color.WHITE);
        whitePint.setStyle(Paint.Style.FILL);
        Paint blackPint = new Paint();
        blackPint.setColor(Color.BLACK);
        blackPint.setStyle(Paint.Style.FILL);

        //设置抗锯齿
        redCirclePaint.setAntiAlias(true);
        blueCirclePaint.setAntiAlias(true);
        grayCirclePaint.setAntiAlias(true);
        yellowCirclePaint.setAntiAlias(true);
        whitePint.setAntiAlias(true);
        whitePint.setTextSize(30);
        blackPint.setAntiAlias(true);
        blackPint.setTextSize(30);
        //绘画点
        float x = width / 2-50;
        float y = height / 3;
        float radius = height / 3;
        // The gray disc backs the whole pie, so the undecided sector, drawn gray too, blends into
        // it.
        canvas.drawCircle(x, y, radius, grayCirclePaint);
        //矩形画弧线
        float left = x - radius;
        float top = y - radius;
        float right = x + radius;
        float bottom = y + radius;
        // Bounding square of the circle, as drawArc requires.
        RectF oval = new RectF(left, top, right, bottom);
        AppLog2.log("x"+x + " Y"+y + "radius"+ radius);
        AppLog2.log("1" +left );
        AppLog2.log("2" +top);
        AppLog2.log("3" +right );
        AppLog2.log("4" +bottom );
        //计算扇形的位置
        ArcEndpoint arcEndpoint = new ArcEndpoint();
        //现在是x轴位置上3点钟的位置，开始画扇形
        float startAngle = 0;
        //扇形的弧度
        float sweepAngle = diseaseAngle;
        //扇表总值
        float totalAngle = 0;
        //计算扇形中点的位置
        float centerX = x;
        float centerY = y;
        // computePoint is given half the pie radius for labels, and a quarter of it for a sector
        // that stands alone.
        float centerRadius = radius / 2;
        //开始画扇形
        canvas.drawArc(oval, startAngle, sweepAngle, true, redCirclePaint);
        // Android arc angles grow clockwise from 3 o'clock, so each sector starts where the
        // previous sweep ended: disease, undecided, healthy, sub-healthy.
        totalAngle = startAngle + sweepAngle;
        canvas.drawArc(oval, totalAngle, undecidedAngle, true, grayCirclePaint);
        totalAngle = totalAngle + undecidedAngle;
        canvas.drawArc(oval, totalAngle, healthyAngle, true, blueCirclePaint);
        totalAngle = totalAngle + healthyAngle;
        canvas.drawArc(oval, totalAngle, subHealthyAngle, true, yellowCirclePaint);

        //计算每个扇形圆心的位置
        sweepAngle = diseaseAngle;
        // These locals hold sweeps, not start angles: startAngle2 is the undecided sweep,
        // sweepAngle2 the healthy sweep and startAngle3 the sub-healthy sweep; sweepAngle is again
        // the disease sweep.
        float startAngle2 = undecidedAngle;
        float sweepAngle2 = healthyAngle;
        float startAngle3 = subHealthyAngle;
        if (diseaseAngle > 0) {
            if (healthyAngle == 0 && startAngle2 == 0 && startAngle3 == 0) {
                // When a sector is the only nonzero one, computePoint gets angle 180 and a quarter
                // of the radius, the same arguments used for every sole-sector case.
                arcEndpoint.computePoint(centerX, centerY, centerRadius / 2, 180);
            } else {
                //疾病扇形颜色的中心点计算
                if (diseasePercent <= 10) {
                    //百分比 小于等于10
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle / 2 + 5);
                } else if (10 <= diseasePercent && diseasePercent <= 15) {
                    // Because the up-to-10 test comes first, this band covers 11-15 and the next
                    // 16-20. Example: disease 25% gives a 90 degree sweep and a label angle of 45
                    // + 15 = 60.
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle / 3);
                } else if (10 <= diseasePercent && diseasePercent <= 20) {
                    //百分比 大于15 并且 小于等于20
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle / 2 + 10);
                } else if (20 < diseasePercent && diseasePercent <= 30) {
                    //百分比 大于20并且小于等于30
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle / 2 + 15);
                } else {
                    //百分比 大于30
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle / 2);
                }
            }
            //画百分比
            canvas.drawText(diseasePercent + "%", arcEndpoint.getX(), arcEndpoint.getY(), whitePint);
        }
        // The undecided label angle starts from the end of the disease sector; its bands are keyed
        // on undecidedPercent and, for small or 10-15 undecided shares, on diseasePercent too.
        if (startAngle2 > 0) {
            //未佩戴扇形颜色的中心点计算
            if (healthyAngle == 0 && diseaseAngle == 0 && subHealthyAngle == 0) {
                arcEndpoint.computePoint(centerX, centerY, centerRadius / 2, 180);
            } else {
                //小于等于5
                if (undecidedPercent <= 5) {
                    //疾病百分比小于10
                    if (diseasePercent < 10) {
                        // Up to 5% undecided with disease at most 20%, the label sits 10 degrees
                        // past the disease sector; disease 21-40 uses the middle of the undecided
                        // sweep, and above 40 its start.
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + 10);
                    } else if (10 <= diseasePercent && diseasePercent <= 20) {
                        //计算位置偏移10
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + 10);
                    } else if (20 < diseasePercent && diseasePercent <= 40) {
                        //疾病百分比大于20并且小于等于40
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2);
                    } else
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle);
                    //百分比大于5百分比小于10
                } else if (undecidedPercent < 10) {
                    // 6-9% undecided: middle of its sweep plus 5 degrees.
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2 + 5);
                } else if (10 <= undecidedPercent && undecidedPercent <= 15) {
                    if (diseasePercent < 5) {
                        // 10-15% undecided: the offset past mid-sweep shrinks as disease grows, 10
                        // degrees under 5%, 5 degrees at 5-10%, and above that a third of the
                        // sweep.
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2 + 10);
                    } else if (5 <= diseasePercent && diseasePercent <= 10) {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2 + 5);
                    } else {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 3);
                    }
                } else if (10 <= undecidedPercent && undecidedPercent <= 20) {
                    // Reached only for 16-20% since 10-15 is caught above; with disease above 40
                    // and undecided below 20 the label sits at mid-sweep, otherwise 10 degrees
                    // past it.
                    if (diseasePercent > 40 && undecidedPercent < 20) {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2);
                    } else {

                        arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2 + 10);
                    }
                } else if (20 < undecidedPercent && undecidedPercent <= 30) {
                    //百分比 大于20并且小于等于30
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2 + 15);
                } else {
                    // Over 30% undecided: plain mid-sweep.
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, this.diseaseAngle + startAngle2 / 2);
                }
            }
            //画百分比
            canvas.drawText(undecidedPercent + "%", arcEndpoint.getX(), arcEndpoint.getY(), blackPint);
        }
        // Healthy label angles are offset by the disease and undecided sweeps combined, which is
        // where the healthy sector begins.
        if (sweepAngle2 > 0) {
            //健康扇形颜色的中心点计算
            if (sweepAngle == 0 && startAngle2 == 0 && startAngle3 == 0) {
                arcEndpoint.computePoint(centerX, centerY, centerRadius / 2, 180);
            } else {
                if (healthyPercent < 10) {
                    if (healthyPercent < 5) {
                        // Under 5% the label sits at the healthy sector's start; 5-9% goes to
                        // mid-sweep plus 5.
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2);
                    } else {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 2 + 5);

                    }
                } else if (10 <= healthyPercent && healthyPercent <= 15) {
                    // For 10-15% the label is at mid-sweep when disease and undecided together are
                    // under 10%, otherwise a quarter into the sweep.
                    if (diseasePercent + undecidedPercent < 10) {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 2);
                    } else {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 4);
                    }
                } else if (10 <= healthyPercent && healthyPercent <= 20) {
                    // 16-20% adds 10 degrees past mid-sweep, 21-30% adds 15, and above 30% uses
                    // mid-sweep.
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 2 + 10);
                } else if (20 < healthyPercent && healthyPercent <= 30) {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 2 + 15);
                } else {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 / 2);
                }
            }
            canvas.drawText(healthyPercent + "%", arcEndpoint.getX(), arcEndpoint.getY(), whitePint);
        }
        // Sub-healthy labels start from the sum of the three earlier sweeps and follow the same
        // bands as healthy, except that every value under 10% uses mid-sweep plus 5.
        if (startAngle3 > 0) {
            //亚健康扇形颜色的中心点计算
            if (sweepAngle == 0 && startAngle2 == 0 && sweepAngle2 == 0) {
                arcEndpoint.computePoint(centerX, centerY, centerRadius / 2, 180);
            } else {
                if (subHealthyPercent < 10) {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 2 + 5);
                } else if (10 <= subHealthyPercent && subHealthyPercent <= 15) {
                    // The 10-15% band compares the other three percentages combined against 10.
                    if (diseasePercent + undecidedPercent + healthyPercent < 10) {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 2);
                    } else {
                        arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 4);
                    }

                } else if (10 <= subHealthyPercent && subHealthyPercent <= 20) {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 2 + 10);
                } else if (20 < subHealthyPercent && subHealthyPercent <= 30) {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 2 + 15);
                } else {
                    arcEndpoint.computePoint(centerX, centerY, centerRadius, sweepAngle + startAngle2 + sweepAngle2 + startAngle3 / 2);
                }
            }
            // White text sits on the yellow sector; only the undecided label is black.
            canvas.drawText(subHealthyPercent + "%", arcEndpoint.getX(), arcEndpoint.getY(), whitePint);
        }


        // This holds on a fresh instance whose counts totalled 0; a black 100% is then drawn over
        // the plain gray disc.
        if (diseaseAngle == 0 && undecidedAngle == 0 && healthyAngle == 0 && subHealthyAngle == 0) {
            //计算百分号的位置
            arcEndpoint.computePoint(centerX, centerY, centerRadius / 2, 180);
            canvas.drawText(100 + "%", arcEndpoint.getX(), arcEndpoint.getY(), blackPint);
        }

    }
}
