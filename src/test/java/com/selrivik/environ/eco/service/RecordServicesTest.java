/*
 * Checks several smaller record services against the test database. It covers today's water per
 * room built from month-water rows, listing events and readings by device, and plain saves and
 * reads of boxes, farms and houses. Each test saves its own rows through the services and reads
 * them back through the method under test.
 */
package com.selrivik.environ.eco.service;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.BaseBox;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.EggFarm;
import com.selrivik.environ.eco.entity.EggHouse;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.SysTelecom;
import com.selrivik.environ.eco.entity.SysTelecomEvent;
import com.selrivik.environ.eco.entity.dto.AllDayWater;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class RecordServicesTest extends DbTest {
    @Autowired
    private ISysMonthWaterService monthWaterService;
    @Autowired
    private IBaseRoomService roomService;
    @Autowired
    private ISysTelecomEventService eventService;
    @Autowired
    private ISysTelecomService telecomService;
    @Autowired
    private IBaseBoxService boxService;
    @Autowired
    private IEggFarmService eggFarmService;
    @Autowired
    private IEggHouseService eggHouseService;

    @Test
    void getAllDayWaterGivesTodaysWaterOfEachRoom() {
        Date today = DateUtil.beginOfDay(new Date());
        // Two rooms in farm 1 and one in farm 2; the farm-2 room and its reading must stay out of
        // the farm-1 result.
        BaseRoom r1 = new BaseRoom().setFarmId(1).setAlias("A").setRoomName("101");
        BaseRoom r2 = new BaseRoom().setFarmId(1).setAlias("B").setRoomName("102");
        BaseRoom other = new BaseRoom().setFarmId(2).setAlias("C").setRoomName("201");
        // The water rows below use the ids that saveBatch sets on these room objects.
        roomService.saveBatch(List.of(r1, r2, other));
        // Values are stored as text. The two rows after midnight sum to 1.5 + 2 = 3.5, and the row
        // a minute before midnight belongs to yesterday and is left out.
        monthWaterService.save(new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("1.5").setCreateTime(DateUtil.offsetMinute(today, 1)));
        monthWaterService.save(new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("2").setCreateTime(DateUtil.offsetMinute(today, 2)));
        monthWaterService.save(new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("8").setCreateTime(DateUtil.offsetMinute(today, -1)));
        monthWaterService.save(new SysMonthWater().setFarmId(2).setRoomId(other.getId()).setValue("4").setCreateTime(today));

        List<AllDayWater> rooms = (List<AllDayWater>) monthWaterService.getAllDayWater(1).getData();
        // Each room is labelled by alias followed by room name, "A" + "101" = "A101". Water is the
        // summed value as text, and a room without a reading today gets null, not "0".
        assertThat(rooms).extracting("room", "water").containsExactly(tuple("A101", "3.5"), tuple("B102", null));
    }

    @Test
    void listByRoomGivesTheDevicesEventsAndReadings() {
        Date now = new Date();
        // Both events share the farm and the time, so only deviceId can tell them apart below.
        eventService.saveBatch(List.of(new SysTelecomEvent().setFarmId(1).setDeviceId("d1").setEventTime(now),
                new SysTelecomEvent().setFarmId(1).setDeviceId("d2").setEventTime(now)));
        telecomService.saveBatch(List.of(new SysTelecom().setDeviceId("d1").setTimestamp(now).setTemp("20.5"),
                new SysTelecom().setDeviceId("d1").setTimestamp(now).setTemp("21.0"),
                new SysTelecom().setDeviceId("d2").setTimestamp(now).setTemp("30.0")));

        // Filtering by deviceId keeps only the d2 event.
        assertThat((List<SysTelecomEvent>) eventService.listByRoom(Map.of("deviceId", "d2")).getData()).extracting("deviceId").containsExactly("d2");
        // Both d1 readings come back in the order saved, and the d2 reading is left out.
        assertThat((List<SysTelecom>) telecomService.listByRoom(Map.of("deviceId", "d1")).getData()).extracting("temp").containsExactly("20.5", "21.0");
    }

    @Test
    void plainRecordServicesSaveAndReadTheirRows() {
        // Non-ASCII names make each read-back also check that the text survives storage unchanged.
        BaseBox box = new BaseBox().setName("一号鸡舍");
        EggFarm farm = new EggFarm().setName("散养场");
        EggHouse house = new EggHouse().setName("东舍");
        boxService.save(box);
        eggFarmService.save(farm);
        eggHouseService.save(house);

        // getById uses the id that save set on each object.
        assertThat(boxService.getById(box.getId()).getName()).isEqualTo("一号鸡舍");
        assertThat(eggFarmService.getById(farm.getId()).getName()).isEqualTo("散养场");
        assertThat(eggHouseService.getById(house.getId()).getName()).isEqualTo("东舍");
    }
}
