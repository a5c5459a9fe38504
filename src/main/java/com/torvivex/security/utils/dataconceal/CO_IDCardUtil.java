/*
 * Chooses a masking rule by document type. ID card, household register, driver's licence and the
 * MOTHER_IDNO type star positions 7-14. Passport stars the last four characters. Hong Kong/Macau,
 * Taiwan and other passes star the last six. Officer certificates are starred from the first
 * digit. An unmatched type prints an error and returns null.
 */
package com.torvivex.security.utils.dataconceal;

import com.torvivex.security.common.TORVIVEXEncEnum;

/**
 * 登划为证件类信息脱敏处理
 *
 */
public class CO_IDCardUtil extends ABS_DataConceal{
	
	public String conceal(Object val,String type){
		String rString = null;
		
		// A null val gives length 0, which clamps the start index below to 0.
		int StringLen = val!=null? val.toString().length():0;
		
		// 分类处理
		switch (TORVIVEXEncEnum.IdentiNoType.getEnumByVal(type)) {
		case ID_CARD:
			rString = super.maskDesigLoc(val.toString(), 7, 8);
			break;
		case HOUSE_REG_BOOK:
			rString = super.maskDesigLoc(val.toString(), 7, 8);
			break;
		case PASSPORT:
			// The start is len-3, so the four-character window ends at the last character; for 9
			// characters x=6 masks positions 6-9.
			int index = (StringLen -4) +1;
			index = index>0?index:0;
			rString = super.maskDesigLoc(val.toString(), index , 4);
			break;
		case CERTI_OFFICERS:
			// 军官证：从第一个数字起脱敏
			rString = super.trsfStartNumberToAST(val);
			break;
		case DRIVERS_LICENSE:
			rString = super.maskDesigLoc(val.toString(), 7, 8);
			break;
		case HK_MA_PASSPORT:
			// index is declared in the PASSPORT case, and the whole switch is one scope, so these
			// cases reuse it. Moving that declaration would break them.
			index = (StringLen -6) +1;
			index = index>0?index:0;
			rString = super.maskDesigLoc(val.toString(), index , 6);
			break;
		case TAIWAN_PASSPORT:
			index = (StringLen -6) +1;
			index = index>0?index:0;
			rString = super.maskDesigLoc(val.toString(), index , 6);
			break;
		case MOTHER_IDNO:
			rString = super.maskDesigLoc(val.toString(), 7, 8);
			break;
		case OTHER_PASSPORT:
			// 参考港澳通行证
			index = (StringLen -6) +1;
			index = index>0?index:0;
			rString = super.maskDesigLoc(val.toString(), index , 6);
			break;

		default:
			rString = null;
			System.out.println("[ERROR]未定义的证件枚举类型"+(type==null?"null":type));
			break;
		}

		
		return rString;
	}
	
}
