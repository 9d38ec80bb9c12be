package com.oracle.e1.jdemf.query;

import com.oracle.e1.jdemf.ApplicationGlobals;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateCondition extends Condition
{
	public DateCondition( String operator ) {
		setOperator(operator);
	}
	
	public void setValue( Date value ) {
		// Any earlier value is dropped first, so this condition always holds at most one value.
		this.value.clear();
        QueryValue qv = new QueryValue();
        qv.setSpecialValueId( Query.STR_SV_LITERAL );
        // A null date leaves the value list empty, which clears the condition instead of adding an
        // empty literal.
        if (value != null ) {
		    // The date is formatted with the logged-in user's date pattern, so a login response
		    // must already be present when this is called. For example, with a pattern of
		    // MM/dd/yyyy, the fifth of March becomes "03/05/...".
		    SimpleDateFormat dateFormat = new SimpleDateFormat(ApplicationGlobals.getInstance().getLoginResponse().getUserInfo().getSimpleDateFormat());
            String dateString = dateFormat.format(value);
		    qv.setContent(dateString);
            this.value.add(qv);
        }
    }

    /**
     *  Sets a special date value. An offset of zero means today; otherwise the given
     *  special value is used with the offset as its content.
     *  
     * @param value the special date value used when the offset is not zero
     * @param offset the offset applied to the special value
     */
    public void setSpecialDateValue(DateSpecialValue value, int offset) {
        this.value.clear();
        QueryValue qv = new QueryValue();
        // An offset of 0 always maps to today and ignores the value argument, so value may be null
        // only in that case.
        if (offset == 0) {
            qv.setSpecialValueId(DateSpecialValue.STR_SV_TODAY);
        } else {
            qv.setSpecialValueId(value.value);
            qv.setContent(Integer.toString(offset));
        }
        this.value.add(qv);
    }

}
