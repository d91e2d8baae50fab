/*
 * A text option with a selection flag that can be locked: the two-argument constructor marks a
 * disabled item as selected, and setSelected leaves the flag alone while disable is true.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

public class AlumniInterest {

    private boolean isSelected =false;


    private String text;
    private boolean disable = false;

    public AlumniInterest(String text){
        this.text = text;
    }

    public AlumniInterest(String text, boolean disable){
        this.disable = disable;
        if(disable){
            this.isSelected = true;
        }
        this.text = text;
    }

    public boolean  isDisable(){
        return  disable;
    }

    public void setDisable(boolean disable){
        this.disable = disable;
    }

    public String getText(){
        return  text;
    }

    /**
     * Has no effect while disabled; clear the lock with setDisable(false) first.
     */
    public void setSelected( boolean selected){
        if(!disable){
            this.isSelected = selected;
        }

    }
    public boolean isSelected(){
        return isSelected;
    }
}
