/*
 * Holds five text and five numeric settings as public fields, each also reachable through a
 * matching getter and setter pair; nothing here reads or checks them.
 */
package com.dalrerio.birds.wallpapers;

/**
 * Fields are public, so direct writes and setter calls change the same value; a field read before
 * any set is null for text and 0 for numbers.
 */
public class ConfigValues {
    public String text1;
    public long number2;
    public long number3;
    /**
     * Declared out of numeric order, but each accessor reads and writes only the field with its
     * own number.
     */
    public long number5;
    public long number4;
    public long number1;
    public String text4;
    public String text5;
    public String text6;
    public String text3;
    public String text2;

    public String getText6() {
        return text6;
    }

    public void setText6(String text6) {
        this.text6 = text6;
    }

    public String getText1() {
        return text1;
    }

    /**
     * Stores the argument unchanged, including null, with no trimming or validation.
     */
    public void setText1(String text) {
        this.text1 = text;
    }

    public long getNumber2() {
        return number2;
    }

    public void setNumber2(long number) {
        this.number2 = number;
    }

    public long getNumber3() {
        return number3;
    }

    public void setNumber3(long number) {
        this.number3 = number;
    }

    public long getNumber5() {
        return number5;
    }

    public void setNumber5(long number5) {
        this.number5 = number5;
    }

    public long getNumber4() {
        return number4;
    }

    public void setNumber4(long number4) {
        this.number4 = number4;
    }

    public long getNumber1() {
        return number1;
    }

    public void setNumber1(long number) {
        this.number1 = number;
    }

    public String getText4() {
        return text4;
    }

    public void setText4(String text4) {
        this.text4 = text4;
    }

    public String getText5() {
        return text5;
    }

    public void setText5(String text5) {
        this.text5 = text5;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text) {
        this.text3 = text;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text) {
        this.text2 = text;
    }

}
